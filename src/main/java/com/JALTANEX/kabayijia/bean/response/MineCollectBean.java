/*
 * Holds one collected resource record: identifiers, names, image and path strings, and the int
 * counters isView, resType, videoQty and viewCount. Every getter and setter reads or writes the
 * public field directly with no checks, so Strings stay null and ints stay 0 until set.
 */
package com.JALTANEX.kabayijia.bean.response;

public class MineCollectBean {

    public String catalogIcon;
    public String collectTime;
    public String collectionID;
    /**
     * freepages is stored as a String, so any numeric use needs parsing, which throws
     * NumberFormatException on null or non-numeric text.
     */
    public String freepages;
    /**
     * id, collectionID and resID are three separate String fields with nothing linking them;
     * setting one leaves the others unchanged.
     */
    public String id;
    public String img;
    public String keyword;
    public String path;
    public String resID;
    public String resName;
    public String title;
    public String topCatalogID;
    public String videoCatalogName;
    /**
     * The int fields default to 0, so an unset isView or resType reads the same as an explicit 0.
     */
    public int isView;
    public int resType;
    public int videoQty;
    public int viewCount;

    public String getCatalogIcon() {
        return catalogIcon;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public String getCollectionID() {
        return collectionID;
    }

    public String getFreepages() {
        return freepages;
    }

    /**
     * Returns id as a String, so compare it with equals rather than ==.
     */
    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsView() {
        return isView;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPath() {
        return path;
    }

    public String getResID() {
        return resID;
    }

    public String getResName() {
        return resName;
    }

    public int getResType() {
        return resType;
    }

    public String getTitle() {
        return title;
    }

    public String getTopCatalogID() {
        return topCatalogID;
    }

    public String getVideoCatalogName() {
        return videoCatalogName;
    }

    public int getVideoQty() {
        return videoQty;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setCatalogIcon(String catalogIcon) {
        this.catalogIcon = catalogIcon;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

    public void setFreepages(String freepages) {
        this.freepages = freepages;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsView(int isView) {
        this.isView = isView;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResID(String resID) {
        this.resID = resID;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopCatalogID(String topCatalogID) {
        this.topCatalogID = topCatalogID;
    }

    public void setVideoCatalogName(String videoCatalogName) {
        this.videoCatalogName = videoCatalogName;
    }

    public void setVideoQty(int videoQty) {
        this.videoQty = videoQty;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
