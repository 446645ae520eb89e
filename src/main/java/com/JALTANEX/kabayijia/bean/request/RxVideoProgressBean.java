/*
 * Holds a videoInfoId string, an int playTimeLen and a double progress, each with a plain getter
 * and setter. No setter limits ranges, so negative or oversized values are stored as given.
 */
package com.JALTANEX.kabayijia.bean.request;

public class RxVideoProgressBean {

    public String videoInfoId;
    public int playTimeLen;
    public double progress;

    public int getPlayTimeLen() {
        return playTimeLen;
    }

    public double getProgress() {
        return progress;
    }

    public String getVideoInfoId() {
        return videoInfoId;
    }

    public void setPlayTimeLen(int playTimeLen) {
        this.playTimeLen = playTimeLen;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }
}
