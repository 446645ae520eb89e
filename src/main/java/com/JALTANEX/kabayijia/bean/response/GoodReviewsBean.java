/*
 * Holds one goods review as Gson parses it from a JSON response. The plain public fields match
 * JSON keys by their exact names, and the getters and setters only read and assign them. The class
 * implements no Parcelable interface, so it has no Parcel form of its own.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;

public class GoodReviewsBean {

    /**
     * These are declared as Object, so Gson fills them with whatever JSON type arrives. A string
     * becomes a String, a number a Double, an object a map and an array a list, while null stays
     * null. Callers must check the type before casting.
     */
    public Object clientserver;
    public Object clientcomment;
    public String commentcontent;
    /**
     * The images are held both as one String and as a list of Strings. Gson fills each only from
     * its own key, so one can be set while the other stays null.
     */
    public String commentimgs;
    public List<String> commentimgsList;
    public String commenttime;
    public Object status;
    public Object toptime;

    public Object express;
    /**
     * The numeric ids are ints, so an absent key leaves 0. goodsid is an int here, while the order
     * detail bean keeps its goodsid as a String.
     */
    public int memberid;
    public int goodsid;
    public int goodscommentid;
    public String nickname;
    public int goodsorderid;
    public String headImg;

    public Object getClientserver() {
        return clientserver;
    }

    public void setClientserver(Object clientserver) {
        this.clientserver = clientserver;
    }

    public Object getClientcomment() {
        return clientcomment;
    }

    public void setClientcomment(Object clientcomment) {
        this.clientcomment = clientcomment;
    }

    public String getCommentcontent() {
        return commentcontent;
    }

    public void setCommentcontent(String commentcontent) {
        this.commentcontent = commentcontent;
    }

    public String getCommentimgs() {
        return commentimgs;
    }

    public void setCommentimgs(String commentimgs) {
        this.commentimgs = commentimgs;
    }

    public List<String> getCommentimgsList() {
        return commentimgsList;
    }

    public void setCommentimgsList(List<String> commentimgsList) {
        this.commentimgsList = commentimgsList;
    }

    public String getCommenttime() {
        return commenttime;
    }

    public void setCommenttime(String commenttime) {
        this.commenttime = commenttime;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getToptime() {
        return toptime;
    }

    public void setToptime(Object toptime) {
        this.toptime = toptime;
    }

    public Object getExpress() {
        return express;
    }

    public void setExpress(Object express) {
        this.express = express;
    }

    public int getMemberid() {
        return memberid;
    }

    public void setMemberid(int memberid) {
        this.memberid = memberid;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public int getGoodscommentid() {
        return goodscommentid;
    }

    public void setGoodscommentid(int goodscommentid) {
        this.goodscommentid = goodscommentid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGoodsorderid() {
        return goodsorderid;
    }

    public void setGoodsorderid(int goodsorderid) {
        this.goodsorderid = goodsorderid;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
