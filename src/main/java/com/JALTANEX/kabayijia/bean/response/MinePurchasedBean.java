/*
 * Describes one purchased course entry, combining order and payment details (order number and
 * identifier, status, order and pay times, amounts, pay type) with details of the video resource
 * it refers to (title, image, path, content, video count, view count, progress). It is a passive
 * holder: fields are public, and the getters and setters only read or assign them, with no
 * validation, defaults or derived values.
 */
package com.JALTANEX.kabayijia.bean.response;

/**
 * 我的-课程-已购
 */
public class MinePurchasedBean {

    public String collectionID;
    /**
     * discount, payAmt and totalAmt are Strings, so any arithmetic or comparison needs the caller
     * to parse them first. A null or non-numeric value fails at that parse, not here.
     */
    public String discount;
    public String orderStatus;
    public String orderTime;
    public String payAmt;
    public String payNo;
    public String payTime;
    public String payType;
    /**
     * The only floating-point field. No range is enforced, so any double, including a negative or
     * NaN, can be stored.
     */
    public double progress;
    /**
     * The resource and order identifiers are all Strings, so compare them with equals.
     */
    public String resID;
    public String resOrderID;
    public String resOrderNo;
    /**
     * An int whose allowed values are not listed here, so a new type needs no change to this
     * class.
     */
    public int resType;
    public String totalAmt;
    public String videoContent;
    public String videoImg;
    public String videoInfoId;
    public String videoPath;
    /**
     * videoQty is an int while viewCount is a String, so the two counts need different handling
     * when shown or summed.
     */
    public int videoQty;
    public String videoTitle;
    public String viewCount;
    public String viplevelid;

    public String getCollectionID() {
        return collectionID;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public String getResID() {
        return resID;
    }

    public void setResID(String resID) {
        this.resID = resID;
    }

    public String getResOrderID() {
        return resOrderID;
    }

    public void setResOrderID(String resOrderID) {
        this.resOrderID = resOrderID;
    }

    public String getResOrderNo() {
        return resOrderNo;
    }

    public void setResOrderNo(String resOrderNo) {
        this.resOrderNo = resOrderNo;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(String videoContent) {
        this.videoContent = videoContent;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getVideoInfoId() {
        return videoInfoId;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getVideoQty() {
        return videoQty;
    }

    public void setVideoQty(int videoQty) {
        this.videoQty = videoQty;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getViplevelid() {
        return viplevelid;
    }

    public void setViplevelid(String viplevelid) {
        this.viplevelid = viplevelid;
    }
}
