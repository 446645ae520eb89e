package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client (no device position or AMap service here). startLocation()
 * posts one fix to the listener on the main looper: the position of the system property
 * stub.location ("latitude,longitude"), with city stub.location.city and address
 * stub.location.address, error code 0; without stub.location it reports error code 12 (no fix).
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        AMapLocation location = read();
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation read() {
        String position = System.getProperty("stub.location");
        String[] parts = position == null ? new String[0] : position.split(",");
        if (parts.length != 2) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, 0, 0, null, null, 0);
        }
        try {
            return new AMapLocation(AMapLocation.LOCATION_SUCCESS, Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    System.getProperty("stub.location.city", ""), System.getProperty("stub.location.address", ""), 10f);
        } catch (NumberFormatException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, 0, 0, null, null, 0);
        }
    }
}
