/*
 * Adds four String fields to what RequestPageBean already holds, so one object carries both the
 * inherited values and these. All four start as null, and the accessors neither check nor change
 * them.
 */
package com.JALTANEX.kabayijia.bean.request;

public class RequestVideoBean extends RequestPageBean {

    public String videoinfoid, memberid, commentID, content;

    public String getCommentID() {
        return commentID;
    }

    public String getContent() {
        return content;
    }

    public String getMemberid() {
        return memberid;
    }

    public String getVideoinfoid() {
        return videoinfoid;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setVideoinfoid(String videoinfoid) {
        this.videoinfoid = videoinfoid;
    }
}
