/*
 * Plain holder for a live room's access details: a chat socket address, a stream address, two int
 * flags, a boolean state and a head count. Each has a getter and setter, with no logic or
 * validation.
 */
package com.JALTANEX.kabayijia.bean.response;

public class LiveRoomInfoBean {
    public String chatUrl;     //socket
    public int isForbid;       //是否禁言
    public int isWatch;        //是否已购买看直播
    public String liveUrl;     //监控流
    /**
     * Unlike the int flags isForbid and isWatch, this is a boolean, so its getter uses the isState
     * form.
     */
    public boolean state;
    public int sum;            //人数

    public String getChatUrl() {
        return chatUrl;
    }

    public int getIsForbid() {
        return isForbid;
    }

    public int getIsWatch() {
        return isWatch;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public int getSum() {
        return sum;
    }

    public boolean isState() {
        return state;
    }

    public void setChatUrl(String chatUrl) {
        this.chatUrl = chatUrl;
    }

    public void setIsForbid(int isForbid) {
        this.isForbid = isForbid;
    }

    public void setIsWatch(int isWatch) {
        this.isWatch = isWatch;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
