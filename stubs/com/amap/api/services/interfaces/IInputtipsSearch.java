package com.amap.api.services.interfaces;

import com.amap.api.services.help.Inputtips;

/** Stand-in for AMap's input-tip search interface. */
public interface IInputtipsSearch {
    void setInputtipsListener(Inputtips.InputtipsListener listener);

    void requestInputtipsAsyn();
}
