package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

/** Stand-in for AMap's camera change factory. */
public final class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(current -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(current -> position);
    }
}
