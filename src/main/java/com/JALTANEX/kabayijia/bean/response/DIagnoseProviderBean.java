/*
 * Holds one provider profile: the charger and phone, shop image, address, lng/lat position, grade,
 * server ids and names, dates and working hours. Most getters return the field as stored, null
 * included. getCharger and getShopImg turn null into an empty string. getWorkTimeString builds a
 * display range from the two working-time fields. Setters assign values without any check.
 */
package com.JALTANEX.kabayijia.bean.response;

//技师诊断服务商信息
public class DIagnoseProviderBean {

    public String memberAccount;
    public String serverIds;
    public String serverNames;
    public String charger;
    public String chargerPhone;
    public String shopImg;
    public String provider;
    public String address;
    public String padSN;
    public String storeScale;
    public String serverEndDate;
    public String providerID;
    public String memberId;
    public String createTime;
    public String providerGrade;
    public String workStartTime;
    public String workEndTime;
    /**
     * lng and lat are primitives, so an unset position reads as 0.0 rather than null.
     */
    public double lng;
    public double lat;

    public String getMemberAccount() {
        return memberAccount;
    }

    public String getServerIds() {
        return serverIds;
    }

    public String getServerNames() {
        return serverNames;
    }

    public String getCharger() {
        // Falls back to "" when charger is null, so the result can be shown as text without a null
        // check; an empty string that was set earlier passes through unchanged.
        return charger==null?"":charger;
    }

    public String getChargerPhone() {
        return chargerPhone;
    }

    public String getShopImg() {
        // Uses the same null-to-empty fallback, so callers get "" rather than null when no image
        // was set.
        return shopImg==null?"":shopImg;
    }

    public String getProvider() {
        return provider;
    }

    public String getAddress() {
        return address;
    }

    public String getPadSN() {
        return padSN;
    }

    public String getStoreScale() {
        return storeScale;
    }

    public String getServerEndDate() {
        return serverEndDate;
    }

    public String getProviderID() {
        return providerID;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProviderGrade() {
        return providerGrade;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public String getWorkTimeString() {
        // Both ends must be present and non-empty; if either is null or "", the method returns
        // null rather than half a range.
        if (workStartTime == null || workStartTime.length() == 0 ||
                workEndTime == null || workEndTime.length() == 0) {
            return null;
        }
        // Joins the two strings as they are with a double dash: start "08:00" and end "18:00" give
        // "08:00--18:00". No parsing or order check is done, so a reversed pair is joined the same
        // way.
        return workStartTime + "--" + workEndTime;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public void setMemberAccount(String memberAccount) {
        this.memberAccount = memberAccount;
    }

    public void setServerIds(String serverIds) {
        this.serverIds = serverIds;
    }

    public void setServerNames(String serverNames) {
        this.serverNames = serverNames;
    }

    public void setCharger(String charger) {
        this.charger = charger;
    }

    public void setChargerPhone(String chargerPhone) {
        this.chargerPhone = chargerPhone;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPadSN(String padSN) {
        this.padSN = padSN;
    }

    public void setStoreScale(String storeScale) {
        this.storeScale = storeScale;
    }

    public void setServerEndDate(String serverEndDate) {
        this.serverEndDate = serverEndDate;
    }

    public void setProviderID(String providerID) {
        this.providerID = providerID;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setProviderGrade(String providerGrade) {
        this.providerGrade = providerGrade;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    /**
     * Plain assignment of the double coordinates, with no range check on latitude or longitude.
     */
    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
