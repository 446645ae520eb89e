/*
 * Holds one topic's data as public fields, each with a getter and a setter. Nothing is checked or
 * converted, so a setter stores exactly what it is given and a getter returns it unchanged.
 * Because the fields are public, code can also read or write them directly, and both paths see the
 * same value. Fields that are never set keep Java defaults: null for the strings and 0 for
 * topicID, readCount, joinMans and toppicStatu.
 */
package com.JALTANEX.kabayijia.bean.response;

public class TopicBean {

    /**
     * commentSum is a String while readCount and joinMans are ints, so any arithmetic on it needs
     * a parse by the caller. Integer.parseInt throws NumberFormatException on a null or
     * non-numeric value.
     */
    public String commentSum;
    public String createTime;
    public String creater;
    public String isRecommend;
    public int joinMans;
    public String location;
    public int readCount;
    public String topTime;
    public String topicContent;
    public String topicDesc;
    public int topicID;
    public String topicImg;
    public String topicName;
    public int toppicStatu;

    public String getCommentSum() {
        return commentSum;
    }

    public void setCommentSum(String commentSum) {
        this.commentSum = commentSum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getJoinMans() {
        return joinMans;
    }

    public void setJoinMans(int joinMans) {
        this.joinMans = joinMans;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public String getTopTime() {
        return topTime;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    /**
     * topicID defaults to 0 when never set, so this class alone cannot tell a 0 here apart from an
     * id that was never assigned.
     */
    public int getTopicID() {
        return topicID;
    }

    public void setTopicID(int topicID) {
        this.topicID = topicID;
    }

    public String getTopicImg() {
        return topicImg;
    }

    public void setTopicImg(String topicImg) {
        this.topicImg = topicImg;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getToppicStatu() {
        return toppicStatu;
    }

    public void setToppicStatu(int toppicStatu) {
        this.toppicStatu = toppicStatu;
    }
}
