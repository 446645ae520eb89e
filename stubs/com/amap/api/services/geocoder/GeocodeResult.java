package com.amap.api.services.geocoder;

/** Stand-in for AMap's geocode result (never produced: no geocode request is made). */
public class GeocodeResult {
}
