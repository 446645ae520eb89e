package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectChangeListener (a PickerOptions field type):
 * told each date the wheels pass through.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
