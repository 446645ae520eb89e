/*
 * Represents one community post whose field names map to JSON keys through Gson's SerializedName
 * annotations, and which can be written to and read back from an Android Parcel. The annotations
 * let several differently named JSON keys land in the same field. getItemType exposes the type
 * field so a multi-type list adapter can pick a layout per item. writeToParcel and the Parcel
 * constructor copy all twenty-six fields in one fixed order, and getters and setters read and
 * write fields unchanged.
 */
package com.JALTANEX.kabayijia.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

public class CommunityPostBean implements MultiItemEntity, Parcelable {

    /**
     * When reading JSON, Gson accepts either publishTime or postTime for this field and writes it
     * back as publishTime; if both keys appear, the one read last wins.
     */
    @SerializedName(value = "publishTime", alternate = "postTime")
    public String publishTime;
    public String faildCode;
    /**
     * 话题申请是否成功标识：0未审核，1yes,2no
     */
    public String topicSuccessMark;
    public int likePostCount;  //帖子点赞数
    public String likePostID;  //点赞ID
    public String faildDesc;
    public String postReplyID;
    public String caseShareSuccessMark;    //案例分享申请是否成功标识：0未审核，1yes,2no
    public String postImgs;
    /**
     * postID accepts postID, requestPostID or postCaseID, so a JSON object like {"postCaseID": 42}
     * yields postID 42. Because the field is an int, a value Gson cannot read as a number makes
     * parsing fail.
     */
    @SerializedName(value = "postID", alternate = {"requestPostID", "postCaseID"})
    public int postID;
    /**
     * type defaults to 0 and is the value getItemType returns, so setType changes which view type
     * an adapter reports for this item.
     */
    public int type;
    public int joinMans;
    public String memberFrom;
    /**
     * Either commentCount or postReplyCount fills this count, and it is written back under
     * commentCount.
     */
    @SerializedName(value = "commentCount", alternate = "postReplyCount")
    public int commentCount;//评论数
    public int topicID;
    public String nickname;
    public String carkindDesc;
    public String topicName;
    /**
     * postTitle also takes the key content, so a JSON reply that carries its text under content
     * ends up here and is read with getPostTitle.
     */
    @SerializedName(value = "postTitle", alternate = "content")
    public String postTitle;
    public int forwardCount; //转发数
    /**
     * 帖子状态：0暂存，1发布，2删除
     */
    public int postStatu;
    /**
     * 关注数据ID
     */
    public String attentionID;

    public String successMark;
    public String memberID;
    /**
     * 回复申请是否成功标识：0未审核，1yes,2no
     */
    public String replySuccessMark;
    /**
     * 需要付的限时金币
     */
    public int sendCoinQty;

    public String getAttentionID() {
        return attentionID;
    }

    public String getCarkindDesc() {
        return carkindDesc;
    }

    public String getCaseShareSuccessMark() {
        return caseShareSuccessMark;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getFaildCode() {
        return faildCode;
    }

    public String getFaildDesc() {
        return faildDesc;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    /**
     * Satisfies MultiItemEntity by returning type, the value a multi-item adapter uses to choose
     * this item's layout.
     */
    @Override
    public int getItemType() {
        return this.type;
    }

    public int getJoinMans() {
        return joinMans;
    }

    public int getLikePostCount() {
        return likePostCount;
    }

    public String getLikePostID() {
        return likePostID;
    }

    public String getMemberFrom() {
        return memberFrom;
    }

    public String getMemberID() {
        return memberID;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPostID() {
        return postID;
    }

    public String getPostImgs() {
        return postImgs;
    }

    public String getPostReplyID() {
        return postReplyID;
    }

    public int getPostStatu() {
        return postStatu;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getReplySuccessMark() {
        return replySuccessMark;
    }

    public int getSendCoinQty() {
        return sendCoinQty;
    }

    public String getSuccessMark() {
        return successMark;
    }

    public int getTopicID() {
        return topicID;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicSuccessMark() {
        return topicSuccessMark;
    }

    public int getType() {
        return type;
    }

    public void setAttentionID(String attentionID) {
        this.attentionID = attentionID;
    }

    public void setCarkindDesc(String carkindDesc) {
        this.carkindDesc = carkindDesc;
    }

    public void setCaseShareSuccessMark(String caseShareSuccessMark) {
        this.caseShareSuccessMark = caseShareSuccessMark;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setFaildCode(String faildCode) {
        this.faildCode = faildCode;
    }

    public void setFaildDesc(String faildDesc) {
        this.faildDesc = faildDesc;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setJoinMans(int joinMans) {
        this.joinMans = joinMans;
    }

    public void setLikePostCount(int likePostCount) {
        this.likePostCount = likePostCount;
    }

    public void setLikePostID(String likePostID) {
        this.likePostID = likePostID;
    }

    public void setMemberFrom(String memberFrom) {
        this.memberFrom = memberFrom;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPostID(int postID) {
        this.postID = postID;
    }

    public void setPostImgs(String postImgs) {
        this.postImgs = postImgs;
    }

    public void setPostReplyID(String postReplyID) {
        this.postReplyID = postReplyID;
    }

    public void setPostStatu(int postStatu) {
        this.postStatu = postStatu;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReplySuccessMark(String replySuccessMark) {
        this.replySuccessMark = replySuccessMark;
    }

    public void setSendCoinQty(int sendCoinQty) {
        this.sendCoinQty = sendCoinQty;
    }

    public void setSuccessMark(String successMark) {
        this.successMark = successMark;
    }

    public void setTopicID(int topicID) {
        this.topicID = topicID;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicSuccessMark(String topicSuccessMark) {
        this.topicSuccessMark = topicSuccessMark;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Android finds this static CREATOR by name when unparceling; createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<CommunityPostBean> CREATOR = new Creator<CommunityPostBean>() {
        @Override
        public CommunityPostBean createFromParcel(Parcel source) {
            return new CommunityPostBean(source);
        }

        @Override
        public CommunityPostBean[] newArray(int size) {
            return new CommunityPostBean[size];
        }
    };

    /**
     * Returns 0 because the bean holds only strings and ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that is not the declaration order, for example
     * attentionID after topicName and postStatu last. The Parcel constructor must read the same
     * types in the same order, so a new field has to be added at the same position in both
     * methods, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null Strings are allowed, since Parcel.writeString records null and readString returns
        // it.
        dest.writeString(this.publishTime);
        dest.writeString(this.faildCode);
        dest.writeString(this.topicSuccessMark);
        dest.writeInt(this.likePostCount);
        dest.writeString(this.likePostID);
        dest.writeString(this.faildDesc);
        dest.writeString(this.postReplyID);
        dest.writeString(this.caseShareSuccessMark);
        dest.writeString(this.postImgs);
        dest.writeInt(this.postID);
        dest.writeInt(this.type);
        dest.writeInt(this.joinMans);
        dest.writeString(this.memberFrom);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.topicID);
        dest.writeString(this.nickname);
        dest.writeString(this.carkindDesc);
        dest.writeString(this.topicName);
        dest.writeString(this.attentionID);
        dest.writeString(this.postTitle);
        dest.writeInt(this.forwardCount);
        dest.writeString(this.memberID);
        dest.writeString(this.replySuccessMark);
        dest.writeString(this.successMark);
        dest.writeInt(this.sendCoinQty);
        dest.writeInt(this.postStatu);
    }

    /**
     * Declared explicitly because the Parcel constructor otherwise suppresses Java's default one,
     * and code that creates an empty bean needs a no-argument constructor.
     */
    public CommunityPostBean() {
    }

    /**
     * Reads the twenty-six values back in the exact sequence writeToParcel wrote them; swapping
     * two reads of the same type, such as postID and type, would compile and run but put each
     * value in the other field.
     */
    public CommunityPostBean(Parcel in) {
        this.publishTime = in.readString();
        this.faildCode = in.readString();
        this.topicSuccessMark = in.readString();
        this.likePostCount = in.readInt();
        this.likePostID = in.readString();
        this.faildDesc = in.readString();
        this.postReplyID = in.readString();
        this.caseShareSuccessMark = in.readString();
        this.postImgs = in.readString();
        this.postID = in.readInt();
        this.type = in.readInt();
        this.joinMans = in.readInt();
        this.memberFrom = in.readString();
        this.commentCount = in.readInt();
        this.topicID = in.readInt();
        this.nickname = in.readString();
        this.carkindDesc = in.readString();
        this.topicName = in.readString();
        this.attentionID = in.readString();
        this.postTitle = in.readString();
        this.forwardCount = in.readInt();
        this.memberID = in.readString();
        this.replySuccessMark = in.readString();
        this.successMark = in.readString();
        this.sendCoinQty = in.readInt();
        this.postStatu = in.readInt();
    }
}
