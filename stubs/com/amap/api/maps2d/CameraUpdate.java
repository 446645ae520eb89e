package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

/** Stand-in for AMap's camera change: turns one camera position into the next. */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
