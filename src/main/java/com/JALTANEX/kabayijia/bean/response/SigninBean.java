/*
 * Carries a member's sign-in and activity counters as public fields with plain getters and
 * setters. No accessor computes, validates or links one field to another, so every value is
 * exactly what was last assigned. int fields start at 0 and String and Object fields at null.
 * Several values come in pairs, such as postCount with postCountGet, and each half of a pair is
 * stored and read on its own.
 */
package com.JALTANEX.kabayijia.bean.response;

public class SigninBean {


    /**
     * attentionMe and myAttention are separate ints; setting one leaves the other unchanged.
     */
    public int attentionMe;
    /**
     * Each ...Success int has a matching ...SuccessMark string, and this class does not keep the
     * two in step.
     */
    public int caseShareSuccess;
    public String caseShareSuccessMark;
    /**
     * coinQty is a plain int with no bounds; a negative value is stored as given.
     */
    public int coinQty;
    /**
     * curdate and signinDate are separate strings whose format is not checked; comparing them is
     * up to the caller.
     */
    public String curdate;
    public int inviteCount;
    public int inviteCountGet;

    /**
     * isSignin is an int, not a boolean as in SignInRecordBean, so callers test it against a
     * number rather than true or false.
     */
    public int isSignin;
    /**
     * memberFrom and nickname are typed Object, so their getters return whatever was assigned, and
     * a caller wanting text must check the runtime type before casting.
     */
    public Object memberFrom;
    public int memberID;
    public int myAttention;
    public Object nickname;
    /**
     * The count and ...Get pairs for posts, reads, shares and invites are independent ints;
     * nothing here derives one from the other.
     */
    public int postCount;
    public int postCountGet;
    public int readCount;
    public int readCountGet;

    public int replySuccess;
    public String replySuccessMark;
    public int shareCount;
    public int shareCountGet;
    /**
     * signDays is stored as assigned; no method here increments or resets it.
     */
    public int signDays;
    public String signinDate;
    /**
     * The total... counters are plain ints with no relation enforced among them or to the
     * ...Success fields.
     */
    public int totalGetComment;
    public int totalLike;
    public int totalPost;
    public int totalRecommend;

    public int totalReply;
    public int topicSuccess;
    public String topicSuccessMark;

    public int getAttentionMe() {
        return attentionMe;
    }

    public void setAttentionMe(int attentionMe) {
        this.attentionMe = attentionMe;
    }

    public int getCaseShareSuccess() {
        return caseShareSuccess;
    }

    public void setCaseShareSuccess(int caseShareSuccess) {
        this.caseShareSuccess = caseShareSuccess;
    }

    public String getCaseShareSuccessMark() {
        return caseShareSuccessMark;
    }

    public void setCaseShareSuccessMark(String caseShareSuccessMark) {
        this.caseShareSuccessMark = caseShareSuccessMark;
    }

    public int getCoinQty() {
        return coinQty;
    }

    public void setCoinQty(int coinQty) {
        this.coinQty = coinQty;
    }

    public String getCurdate() {
        return curdate;
    }

    public void setCurdate(String curdate) {
        this.curdate = curdate;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getInviteCountGet() {
        return inviteCountGet;
    }

    public void setInviteCountGet(int inviteCountGet) {
        this.inviteCountGet = inviteCountGet;
    }

    /**
     * Returns the raw int flag; an object whose flag was never assigned also reports 0.
     */
    public int getIsSignin() {
        return isSignin;
    }

    public void setIsSignin(int isSignin) {
        this.isSignin = isSignin;
    }

    public Object getMemberFrom() {
        return memberFrom;
    }

    public void setMemberFrom(Object memberFrom) {
        this.memberFrom = memberFrom;
    }

    public int getMemberID() {
        return memberID;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public int getMyAttention() {
        return myAttention;
    }

    public void setMyAttention(int myAttention) {
        this.myAttention = myAttention;
    }

    /**
     * Returns Object; a String result needs a cast, and null comes back when nothing was assigned.
     */
    public Object getNickname() {
        return nickname;
    }

    public void setNickname(Object nickname) {
        this.nickname = nickname;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public int getPostCountGet() {
        return postCountGet;
    }

    public void setPostCountGet(int postCountGet) {
        this.postCountGet = postCountGet;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getReadCountGet() {
        return readCountGet;
    }

    public void setReadCountGet(int readCountGet) {
        this.readCountGet = readCountGet;
    }

    public int getReplySuccess() {
        return replySuccess;
    }

    public void setReplySuccess(int replySuccess) {
        this.replySuccess = replySuccess;
    }

    public String getReplySuccessMark() {
        return replySuccessMark;
    }

    public void setReplySuccessMark(String replySuccessMark) {
        this.replySuccessMark = replySuccessMark;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getShareCountGet() {
        return shareCountGet;
    }

    public void setShareCountGet(int shareCountGet) {
        this.shareCountGet = shareCountGet;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public String getSigninDate() {
        return signinDate;
    }

    public void setSigninDate(String signinDate) {
        this.signinDate = signinDate;
    }

    public int getTotalGetComment() {
        return totalGetComment;
    }

    public void setTotalGetComment(int totalGetComment) {
        this.totalGetComment = totalGetComment;
    }

    public int getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }

    public int getTotalPost() {
        return totalPost;
    }

    public void setTotalPost(int totalPost) {
        this.totalPost = totalPost;
    }

    public int getTotalRecommend() {
        return totalRecommend;
    }

    public void setTotalRecommend(int totalRecommend) {
        this.totalRecommend = totalRecommend;
    }

    public int getTotalReply() {
        return totalReply;
    }

    public void setTotalReply(int totalReply) {
        this.totalReply = totalReply;
    }

    public int getTopicSuccess() {
        return topicSuccess;
    }

    public void setTopicSuccess(int topicSuccess) {
        this.topicSuccess = topicSuccess;
    }

    public String getTopicSuccessMark() {
        return topicSuccessMark;
    }

    /**
     * Stores the given string as is, null included.
     */
    public void setTopicSuccessMark(String topicSuccessMark) {
        this.topicSuccessMark = topicSuccessMark;
    }
}
