/*
 * Holds one comment record as plain public fields, each mirrored by a getter and setter pair that
 * reads or writes that same field with no checks or conversion. Because the fields are public,
 * callers and serializers can set values directly or through the setters with the same effect. It
 * carries no behavior beyond storage.
 */
package com.JALTANEX.kabayijia.bean.response;

public class VideoCommentBean {

    public String accountid;
    public String auditdesc;
    public String commentid;
    public String commenttime;
    /**
     * commenttime is kept as a String, so no date parsing or validation happens here.
     */
    public String content;
    public String headImg;
    public String kfreply;
    public String memberid;
    public String nickname;
    /**
     * The only primitive field, so an instance whose status was never set reports 0 rather than
     * null; every other field starts as null.
     */
    public int status;
    public String videoinfoid;

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getAuditdesc() {
        return auditdesc;
    }

    public void setAuditdesc(String auditdesc) {
        this.auditdesc = auditdesc;
    }

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getCommenttime() {
        return commenttime;
    }

    public void setCommenttime(String commenttime) {
        this.commenttime = commenttime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getKfreply() {
        return kfreply;
    }

    public void setKfreply(String kfreply) {
        this.kfreply = kfreply;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVideoinfoid() {
        return videoinfoid;
    }

    public void setVideoinfoid(String videoinfoid) {
        this.videoinfoid = videoinfoid;
    }
}
