/*
 * Holds one pad device record: its serial number, registration id, product details, provider, last
 * reported location and several timestamps. Every field is a String with a plain getter and
 * setter, and nothing parses or validates it. Latitude and longitude are therefore text, and a
 * caller must convert them before doing any arithmetic. Unlike DiagnoseOrderBean, this class is
 * not Parcelable, and its status is a String rather than an int.
 */
package com.JALTANEX.kabayijia.bean.response;

public class DiagnosePadBean {
    public String buyTime;
    public String gpsUpdateTime;
    public String lat;
    public String lng;
    public String padRegId;
    public String padSn;
    public String productInfoID;
    public String productInfoName;
    public String providerID;
    public String registTime;
    /**
     * Kept as free text. No set of allowed values is enforced anywhere in this class.
     */
    public String status;

    public String getBuyTime() {
        return buyTime;
    }

    public String getGpsUpdateTime() {
        return gpsUpdateTime;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPadRegId() {
        return padRegId;
    }

    public String getPadSn() {
        return padSn;
    }

    public String getProductInfoID() {
        return productInfoID;
    }

    public String getProductInfoName() {
        return productInfoName;
    }

    public String getProviderID() {
        return providerID;
    }

    public String getRegistTime() {
        return registTime;
    }

    public String getStatus() {
        return status;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setGpsUpdateTime(String gpsUpdateTime) {
        this.gpsUpdateTime = gpsUpdateTime;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPadRegId(String padRegId) {
        this.padRegId = padRegId;
    }

    public void setPadSn(String padSn) {
        this.padSn = padSn;
    }

    public void setProductInfoID(String productInfoID) {
        this.productInfoID = productInfoID;
    }

    public void setProductInfoName(String productInfoName) {
        this.productInfoName = productInfoName;
    }

    public void setProviderID(String providerID) {
        this.providerID = providerID;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
