package com.amap.api.maps2d;

/** Stand-in for AMap's map controls settings (kept; nothing is drawn). */
public final class UiSettings {
    boolean scaleControlsEnabled;

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }
}
