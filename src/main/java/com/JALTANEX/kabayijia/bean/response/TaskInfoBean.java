/*
 * Holds a coin balance, four rule texts, four task counters each paired with an ...Unget counter,
 * and a list of TopicwheelImgBean, all as public fields with plain accessors. Nothing here
 * computes one value from another, so each pair is only as consistent as whatever assigned it.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;

public class TaskInfoBean {

    public int coinQty;
    /**
     * The rule strings are stored as given; a rule that was never set reads as null.
     */
    public String ruleInvite;
    public String rulePost;
    public String ruleReadpost;
    public String ruleShare;
    /**
     * Each task count and its ...Unget partner are separate ints, both 0 until set; for instance,
     * setting taskPost to 3 leaves taskPostUnget at 0.
     */
    public int taskInvite;
    public int taskInviteUnget;
    public int taskPost;
    public int taskPostUnget;
    public int taskRead;
    public int taskReadUnget;
    public int taskShare;
    public int taskShareUnget;
    public List<TopicwheelImgBean> topicwheelImg;

    public int getCoinQty() {
        return coinQty;
    }

    public void setCoinQty(int coinQty) {
        this.coinQty = coinQty;
    }

    public String getRuleInvite() {
        return ruleInvite;
    }

    public void setRuleInvite(String ruleInvite) {
        this.ruleInvite = ruleInvite;
    }

    public String getRulePost() {
        return rulePost;
    }

    public void setRulePost(String rulePost) {
        this.rulePost = rulePost;
    }

    public String getRuleReadpost() {
        return ruleReadpost;
    }

    public void setRuleReadpost(String ruleReadpost) {
        this.ruleReadpost = ruleReadpost;
    }

    public String getRuleShare() {
        return ruleShare;
    }

    public void setRuleShare(String ruleShare) {
        this.ruleShare = ruleShare;
    }

    public int getTaskInvite() {
        return taskInvite;
    }

    public void setTaskInvite(int taskInvite) {
        this.taskInvite = taskInvite;
    }

    public int getTaskInviteUnget() {
        return taskInviteUnget;
    }

    public void setTaskInviteUnget(int taskInviteUnget) {
        this.taskInviteUnget = taskInviteUnget;
    }

    public int getTaskPost() {
        return taskPost;
    }

    public void setTaskPost(int taskPost) {
        this.taskPost = taskPost;
    }

    public int getTaskPostUnget() {
        return taskPostUnget;
    }

    public void setTaskPostUnget(int taskPostUnget) {
        this.taskPostUnget = taskPostUnget;
    }

    public int getTaskRead() {
        return taskRead;
    }

    public void setTaskRead(int taskRead) {
        this.taskRead = taskRead;
    }

    public int getTaskReadUnget() {
        return taskReadUnget;
    }

    public void setTaskReadUnget(int taskReadUnget) {
        this.taskReadUnget = taskReadUnget;
    }

    public int getTaskShare() {
        return taskShare;
    }

    public void setTaskShare(int taskShare) {
        this.taskShare = taskShare;
    }

    public int getTaskShareUnget() {
        return taskShareUnget;
    }

    public void setTaskShareUnget(int taskShareUnget) {
        this.taskShareUnget = taskShareUnget;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object; it is null
     * until assigned.
     */
    public List<TopicwheelImgBean> getTopicwheelImg() {
        return topicwheelImg;
    }

    public void setTopicwheelImg(List<TopicwheelImgBean> topicwheelImg) {
        this.topicwheelImg = topicwheelImg;
    }
}
