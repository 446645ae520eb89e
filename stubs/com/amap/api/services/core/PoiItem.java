package com.amap.api.services.core;

/** Stand-in for one AMap search place. */
public class PoiItem {
    private final String title;
    private final String snippet;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final LatLonPoint point;

    /**
     * AMap's PoiItem constructor takes an id, point, title and snippet; this one keeps no id.
     */
    public PoiItem(String title, String snippet, String provinceName, String cityName, String adName, LatLonPoint point) {
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.point = point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
