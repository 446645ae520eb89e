/*
 * Holds one video's data as public fields, each with a getter and a setter that store and return
 * values unchanged. The prices are doubles and the quantity is an int, while the counts, ids,
 * times, flags and size are all Strings, and this class does no parsing, formatting or validation
 * of them. Unset fields keep Java defaults: null for Strings, 0.0 for orgprice and videoprice, and
 * 0 for videoqty.
 */
package com.JALTANEX.kabayijia.bean.response;

public class VideoBean {

    public String author;
    /**
     * catalog_videoid, videoCatalogID, parentid and topcatalogid are separate String fields, and
     * nothing here keeps them consistent with one another.
     */
    public String catalog_videoid;
    /**
     * isView, ischarge and isrecommend are Strings rather than booleans, so testing them means
     * comparing text. Calling equals on the field itself throws NullPointerException when the
     * field is unset.
     */
    public String isView;
    public String ischarge;
    public String isrecommend;
    public String keyword;
    /**
     * likecount and viewcount are Strings, so incrementing one needs the caller to parse it and
     * format it again. Integer.parseInt throws NumberFormatException on null or non-digits.
     */
    public String likecount;
    public String lstChild;
    /**
     * orgprice and videoprice are doubles, so decimal prices are held as the nearest binary value.
     * For example, 0.1 + 0.2 evaluates to 0.30000000000000004, which matters when prices are
     * summed or compared with ==.
     */
    public double orgprice;
    public String parentid;
    public String publishtime;
    public String remark;
    public String topcatalogid;
    public String toptime;
    /**
     * tryviewlen is text, so this class fixes neither its unit nor its format, and any numeric use
     * needs a parse.
     */
    public String tryviewlen;
    public String updatetime;
    public String userlevel;
    public String videoCatalogID;
    public String videoCatalogName;
    public String videocontent;
    public String videoimg;
    public String videoinfoid;
    public String videopath;
    public double videoprice;
    /**
     * videoqty defaults to 0, and the setter accepts any int, including negative values.
     */
    public int videoqty;
    public String videosize;
    /**
     * videosortno is a String, so ordering by it with compareTo is textual: "10" sorts before "9".
     */
    public String videosortno;
    public String videostatus;
    public String videotitle;
    public String videotype;
    public String viewcount;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCatalog_videoid() {
        return catalog_videoid;
    }

    public void setCatalog_videoid(String catalog_videoid) {
        this.catalog_videoid = catalog_videoid;
    }

    public String getIsView() {
        return isView;
    }

    public void setIsView(String isView) {
        this.isView = isView;
    }

    public String getIscharge() {
        return ischarge;
    }

    public void setIscharge(String ischarge) {
        this.ischarge = ischarge;
    }

    public String getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(String isrecommend) {
        this.isrecommend = isrecommend;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLikecount() {
        return likecount;
    }

    public void setLikecount(String likecount) {
        this.likecount = likecount;
    }

    public String getLstChild() {
        return lstChild;
    }

    public void setLstChild(String lstChild) {
        this.lstChild = lstChild;
    }

    public double getOrgprice() {
        return orgprice;
    }

    public void setOrgprice(double orgprice) {
        this.orgprice = orgprice;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTopcatalogid() {
        return topcatalogid;
    }

    public void setTopcatalogid(String topcatalogid) {
        this.topcatalogid = topcatalogid;
    }

    public String getToptime() {
        return toptime;
    }

    public void setToptime(String toptime) {
        this.toptime = toptime;
    }

    public String getTryviewlen() {
        return tryviewlen;
    }

    public void setTryviewlen(String tryviewlen) {
        this.tryviewlen = tryviewlen;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public String getVideoCatalogID() {
        return videoCatalogID;
    }

    public void setVideoCatalogID(String videoCatalogID) {
        this.videoCatalogID = videoCatalogID;
    }

    public String getVideoCatalogName() {
        return videoCatalogName;
    }

    public void setVideoCatalogName(String videoCatalogName) {
        this.videoCatalogName = videoCatalogName;
    }

    public String getVideocontent() {
        return videocontent;
    }

    public void setVideocontent(String videocontent) {
        this.videocontent = videocontent;
    }

    public String getVideoimg() {
        return videoimg;
    }

    public void setVideoimg(String videoimg) {
        this.videoimg = videoimg;
    }

    public String getVideoinfoid() {
        return videoinfoid;
    }

    public void setVideoinfoid(String videoinfoid) {
        this.videoinfoid = videoinfoid;
    }

    /**
     * videopath is stored exactly as given, and this class neither resolves nor checks it.
     */
    public String getVideopath() {
        return videopath;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public double getVideoprice() {
        return videoprice;
    }

    public void setVideoprice(double videoprice) {
        this.videoprice = videoprice;
    }

    public int getVideoqty() {
        return videoqty;
    }

    public void setVideoqty(int videoqty) {
        this.videoqty = videoqty;
    }

    public String getVideosize() {
        return videosize;
    }

    public void setVideosize(String videosize) {
        this.videosize = videosize;
    }

    public String getVideosortno() {
        return videosortno;
    }

    public void setVideosortno(String videosortno) {
        this.videosortno = videosortno;
    }

    /**
     * videostatus is returned exactly as stored, and no set of allowed values is enforced here.
     */
    public String getVideostatus() {
        return videostatus;
    }

    public void setVideostatus(String videostatus) {
        this.videostatus = videostatus;
    }

    public String getVideotitle() {
        return videotitle;
    }

    public void setVideotitle(String videotitle) {
        this.videotitle = videotitle;
    }

    public String getVideotype() {
        return videotype;
    }

    public void setVideotype(String videotype) {
        this.videotype = videotype;
    }

    /**
     * Returns the stored String, which stays null until it is set, so callers that display it must
     * handle null.
     */
    public String getViewcount() {
        return viewcount;
    }

    public void setViewcount(String viewcount) {
        this.viewcount = viewcount;
    }
}
