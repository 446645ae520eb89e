/*
 * Holds an address text with a latitude and longitude as doubles. Because it is Serializable, it
 * can be put in a Bundle or Intent extra. No serialVersionUID is declared, so Java derives one
 * from the class shape, and adding or removing fields makes earlier serialized copies unreadable.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.io.Serializable;

public class ProviderAddressBean  implements Serializable {
    public String addContent;
    public double lat;
    public double lng;

    public String getAddContent() {
        return addContent;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setAddContent(String addContent) {
        this.addContent = addContent;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
