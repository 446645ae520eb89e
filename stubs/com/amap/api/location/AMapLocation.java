package com.amap.api.location;

/** Stand-in for AMap's location fix. */
public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String address;
    private final float accuracy;

    /**
     * AMap's AMapLocation extends android.location.Location; this stub is a plain class that only
     * its own package can build.
     */
    AMapLocation(int errorCode, double latitude, double longitude, String city, String address, float accuracy) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.address = address;
        this.accuracy = accuracy;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public float getAccuracy() {
        return accuracy;
    }
}
