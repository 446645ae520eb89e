/*
 * Holds one attention record as public fields with plain accessors: an id, a member's id, nickname
 * and memberFrom, and three success-mark strings. Unset Strings stay null and memberFrom stays 0.
 */
package com.JALTANEX.kabayijia.bean.response;

public class AttentionBean {

    public String attentionID ;
    /**
     * Nothing here limits the three success marks to particular values.
     */
    public String topicSuccessMark ;
    public String replySuccessMark ;
    public String memberID ;
    /**
     * memberFrom is an int here, while CommunityPostBean declares a field of the same name as a
     * String, so copying between the two needs a conversion such as String.valueOf or
     * Integer.parseInt.
     */
    public int memberFrom ;
    public String nickname ;
    public String caseShareSuccessMark ;

    public String getAttentionID() {
        return attentionID;
    }

    public String getCaseShareSuccessMark() {
        return caseShareSuccessMark;
    }

    public int getMemberFrom() {
        return memberFrom;
    }

    public String getMemberID() {
        return memberID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReplySuccessMark() {
        return replySuccessMark;
    }

    public String getTopicSuccessMark() {
        return topicSuccessMark;
    }

    public void setAttentionID(String attentionID) {
        this.attentionID = attentionID;
    }

    public void setCaseShareSuccessMark(String caseShareSuccessMark) {
        this.caseShareSuccessMark = caseShareSuccessMark;
    }

    public void setMemberFrom(int memberFrom) {
        this.memberFrom = memberFrom;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReplySuccessMark(String replySuccessMark) {
        this.replySuccessMark = replySuccessMark;
    }

    public void setTopicSuccessMark(String topicSuccessMark) {
        this.topicSuccessMark = topicSuccessMark;
    }
}
