/*
 * Groups the data for a member's profile page: an attention identifier, one PostCounts block of
 * per-member statistics, a list of MarkRule entries and a page of CommunityPostBean posts. The
 * outer class and its two inner classes carry no logic. Each field is public and is also reachable
 * through a matching getter and setter, so reads and writes by either path see the same value.
 * PostCounts and MarkRule are non-static inner classes, so every instance is tied to an enclosing
 * MineDomainBean and, when built by hand, is created as outer.new PostCounts().
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;

/**
 * 我的主页响应类
 */
public class MineDomainBean {

    /**
     * Kept as a String rather than a number, so compare it with equals, not ==. It is null until
     * set.
     */
    public String attentionID;
    /**
     * A single statistics block. It is null until assigned, so callers must check it before
     * reading any count.
     */
    public PostCounts counts;
    /**
     * The setter stores the list reference it is given, not a copy, so later changes to the
     * caller's list show through here. If nothing is assigned, the field stays null rather than
     * empty.
     */
    public List<MarkRule> markRule;
    /**
     * This field only holds the reference; all paging behaviour belongs to PageBean.
     */
    public PageBean<CommunityPostBean> postList;

    public String getAttentionID() {
        return attentionID;
    }

    public void setAttentionID(String attentionID) {
        this.attentionID = attentionID;
    }

    public PostCounts getCounts() {
        return counts;
    }

    public void setCounts(PostCounts counts) {
        this.counts = counts;
    }

    public List<MarkRule> getMarkRule() {
        return markRule;
    }

    public void setMarkRule(List<MarkRule> markRule) {
        this.markRule = markRule;
    }

    public PageBean<CommunityPostBean> getPostList() {
        return postList;
    }

    public void setPostList(PageBean<CommunityPostBean> postList) {
        this.postList = postList;
    }
    /**
     * Counters and flags for one member. As a non-static inner class it keeps a hidden reference
     * to the MineDomainBean that created it. Every int field starts at 0 and every String or
     * Object field starts at null, so a value that was never set cannot be told apart from a real
     * zero.
     */
    public class PostCounts{

        /**
         * coinQty and the other int counters top out at Integer.MAX_VALUE (2147483647), and their
         * setters accept negative values without complaint.
         */
        public int coinQty;
        public int postCountGet;
        public int totalLike;
        public int inviteCount;
        public int readCount;
        public int totalGetComment;
        public int caseShareSuccess;
        public int totalReply;
        public int memberID;
        /**
         * A date kept as text. This class enforces no format, so any parsing is left to the
         * reader.
         */
        public String curdate;
        /**
         * Sign-in state is an int rather than a boolean, so any number is accepted. Which values
         * mean signed in is not fixed by this class.
         */
        public int isSignin;
        public int postCount;
        public int myAttention;
        public int shareCount;
        public int inviteCountGet;
        public int shareCountGet;
        public int readCountGet;
        public int memberFrom;
        public int attentionMe;
        /**
         * The three ...Mark fields are Strings, while their namesake counters caseShareSuccess,
         * replySuccess and topicSuccess are ints. They are paired by name only, and nothing keeps
         * them in step.
         */
        public String caseShareSuccessMark;
        public int topicSuccess;
        public String replySuccessMark;
        public int totalPost;
        public int replySuccess;
        public String topicSuccessMark;
        /**
         * Declared as Object, so it can hold any type. A reader must test with instanceof before
         * casting, or a ClassCastException follows.
         */
        public Object signinDate;
        /**
         * signDays, isSignin and signinDate are set independently, and nothing here updates one
         * when another changes.
         */
        public int signDays;
        public int totalRecommend;
        public String nickname;

        public int getCoinQty() {
            return coinQty;
        }

        public void setCoinQty(int coinQty) {
            this.coinQty = coinQty;
        }

        public int getPostCountGet() {
            return postCountGet;
        }

        public void setPostCountGet(int postCountGet) {
            this.postCountGet = postCountGet;
        }

        public int getTotalLike() {
            return totalLike;
        }

        public void setTotalLike(int totalLike) {
            this.totalLike = totalLike;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public void setInviteCount(int inviteCount) {
            this.inviteCount = inviteCount;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public int getTotalGetComment() {
            return totalGetComment;
        }

        public void setTotalGetComment(int totalGetComment) {
            this.totalGetComment = totalGetComment;
        }

        public int getCaseShareSuccess() {
            return caseShareSuccess;
        }

        public void setCaseShareSuccess(int caseShareSuccess) {
            this.caseShareSuccess = caseShareSuccess;
        }

        public int getTotalReply() {
            return totalReply;
        }

        public void setTotalReply(int totalReply) {
            this.totalReply = totalReply;
        }

        public int getMemberID() {
            return memberID;
        }

        public void setMemberID(int memberID) {
            this.memberID = memberID;
        }

        public String getCurdate() {
            return curdate;
        }

        public void setCurdate(String curdate) {
            this.curdate = curdate;
        }

        public int getIsSignin() {
            return isSignin;
        }

        public void setIsSignin(int isSignin) {
            this.isSignin = isSignin;
        }

        public int getPostCount() {
            return postCount;
        }

        public void setPostCount(int postCount) {
            this.postCount = postCount;
        }

        public int getMyAttention() {
            return myAttention;
        }

        public void setMyAttention(int myAttention) {
            this.myAttention = myAttention;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getInviteCountGet() {
            return inviteCountGet;
        }

        public void setInviteCountGet(int inviteCountGet) {
            this.inviteCountGet = inviteCountGet;
        }

        public int getShareCountGet() {
            return shareCountGet;
        }

        public void setShareCountGet(int shareCountGet) {
            this.shareCountGet = shareCountGet;
        }

        public int getReadCountGet() {
            return readCountGet;
        }

        public void setReadCountGet(int readCountGet) {
            this.readCountGet = readCountGet;
        }

        public int getMemberFrom() {
            return memberFrom;
        }

        public void setMemberFrom(int memberFrom) {
            this.memberFrom = memberFrom;
        }

        public int getAttentionMe() {
            return attentionMe;
        }

        public void setAttentionMe(int attentionMe) {
            this.attentionMe = attentionMe;
        }

        public String getCaseShareSuccessMark() {
            return caseShareSuccessMark;
        }

        public void setCaseShareSuccessMark(String caseShareSuccessMark) {
            this.caseShareSuccessMark = caseShareSuccessMark;
        }

        public int getTopicSuccess() {
            return topicSuccess;
        }

        public void setTopicSuccess(int topicSuccess) {
            this.topicSuccess = topicSuccess;
        }

        public String getReplySuccessMark() {
            return replySuccessMark;
        }

        public void setReplySuccessMark(String replySuccessMark) {
            this.replySuccessMark = replySuccessMark;
        }

        public int getTotalPost() {
            return totalPost;
        }

        public void setTotalPost(int totalPost) {
            this.totalPost = totalPost;
        }

        public int getReplySuccess() {
            return replySuccess;
        }

        public void setReplySuccess(int replySuccess) {
            this.replySuccess = replySuccess;
        }

        public String getTopicSuccessMark() {
            return topicSuccessMark;
        }

        public void setTopicSuccessMark(String topicSuccessMark) {
            this.topicSuccessMark = topicSuccessMark;
        }

        /**
         * Returns the stored object with no conversion; its runtime type is whatever the last
         * setter call or field write put there.
         */
        public Object getSigninDate() {
            return signinDate;
        }

        public void setSigninDate(Object signinDate) {
            this.signinDate = signinDate;
        }

        public int getSignDays() {
            return signDays;
        }

        public void setSignDays(int signDays) {
            this.signDays = signDays;
        }

        public int getTotalRecommend() {
            return totalRecommend;
        }

        public void setTotalRecommend(int totalRecommend) {
            this.totalRecommend = totalRecommend;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
    /**
     * One rule entry. Like PostCounts, it is an inner class bound to an enclosing MineDomainBean
     * instance.
     */
    public class  MarkRule{

        /**
         * The field itself is named getCondition, which is why its accessor pair reads
         * getGetCondition and setGetCondition. Renaming the field without also renaming both
         * methods would break the pairing.
         */
        public String getCondition;
        public String markCode;
        /**
         * markID is an int, unlike the String identifiers elsewhere in this package such as
         * attentionID, so values from the two cannot be compared directly.
         */
        public int markID;
        public String markName;
        /**
         * markType and markVal have no range check, and 0 is both their default and an accepted
         * value.
         */
        public int markType;
        public int markVal;
        public String getGetCondition() {
            return getCondition;
        }

        public void setGetCondition(String getCondition) {
            this.getCondition = getCondition;
        }

        public String getMarkCode() {
            return markCode;
        }

        public void setMarkCode(String markCode) {
            this.markCode = markCode;
        }

        public int getMarkID() {
            return markID;
        }

        public void setMarkID(int markID) {
            this.markID = markID;
        }

        public String getMarkName() {
            return markName;
        }

        public void setMarkName(String markName) {
            this.markName = markName;
        }

        public int getMarkType() {
            return markType;
        }

        public void setMarkType(int markType) {
            this.markType = markType;
        }

        public int getMarkVal() {
            return markVal;
        }

        public void setMarkVal(int markVal) {
            this.markVal = markVal;
        }
    }
}
