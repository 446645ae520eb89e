/*
 * Carries the values of a new post as public fields with matching accessors. It implements
 * Serializable, so the whole object can go through Java serialization, which writes all six
 * instance fields.
 */
package com.JALTANEX.kabayijia.bean.request;

import java.io.Serializable;

public class RequestQuestionPostBean implements Serializable{
    public String nickname;
    public String postContent;
    public String postImgs;
    /**
     * postStatu starts at 1 rather than 0, so a bean sent without calling setPostStatu still
     * carries 1; sendCoinQty starts at 0.
     */
    public int postStatu = 1;
    public String postTitle;
    public int sendCoinQty;

    public String getNickname() {
        return nickname;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostImgs() {
        return postImgs;
    }

    public int getPostStatu() {
        return postStatu;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public int getSendCoinQty() {
        return sendCoinQty;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostImgs(String postImgs) {
        this.postImgs = postImgs;
    }

    public void setPostStatu(int postStatu) {
        this.postStatu = postStatu;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setSendCoinQty(int sendCoinQty) {
        this.sendCoinQty = sendCoinQty;
    }

}
