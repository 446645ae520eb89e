/*
 * Holds the fields of a new topic post: topic id and name, nickname, content, images and location.
 * Each field has a plain getter and setter, and the class is Serializable so Java serialization
 * can carry it whole.
 */
package com.JALTANEX.kabayijia.bean.request;

import java.io.Serializable;

/**
 * 发布话题帖子
 */
public class RequestTopicBean implements Serializable {
    public int topicID;
    public String topicName;
    public String nickname;
    public String content;
    public String postImgs;
    public String location;

    public int getTopicID() {
        return topicID;
    }

    public void setTopicID(int topicID) {
        this.topicID = topicID;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPostImgs() {
        return postImgs;
    }

    public void setPostImgs(String postImgs) {
        this.postImgs = postImgs;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
