/*
 * Request body for adding a comment to a post: post, member and parent IDs, post type, comment
 * text, picture and extra description, the post owner's member ID, a separate requestPostID and a
 * nickname. Every field is a public String with matching accessors, so callers can set it either
 * way. No field has a default, so any field left unset stays null.
 */
package com.JALTANEX.kabayijia.bean.request;

public class RequestAddPostComment {

    public String postID;
    public String memberID;
    public String postType;
    //评论内容
    public String commentTxt;
    public String problemPic;
    public String addProblemDesc;
    public String parentID;
    public String postMemberID;

    public String getRequestPostID() {
        return requestPostID;
    }

    public void setRequestPostID(String requestPostID) {
        this.requestPostID = requestPostID;
    }

    /**
     * Declared after its accessors but handled like the other fields. It is separate from postID,
     * so each must be set on its own.
     */
    public String requestPostID;
    public String nickname;

    public String getPostID() {
        return postID;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getCommentTxt() {
        return commentTxt;
    }

    public void setCommentTxt(String commentTxt) {
        this.commentTxt = commentTxt;
    }

    public String getProblemPic() {
        return problemPic;
    }

    public void setProblemPic(String problemPic) {
        this.problemPic = problemPic;
    }

    public String getAddProblemDesc() {
        return addProblemDesc;
    }

    public void setAddProblemDesc(String addProblemDesc) {
        this.addProblemDesc = addProblemDesc;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getPostMemberID() {
        return postMemberID;
    }

    public void setPostMemberID(String postMemberID) {
        this.postMemberID = postMemberID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
