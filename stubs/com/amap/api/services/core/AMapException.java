package com.amap.api.services.core;

/** Stand-in for AMap search's error codes: the code that a successful search reports. */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
