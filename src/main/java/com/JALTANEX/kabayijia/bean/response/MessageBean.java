/*
 * Holds one pushed message record and reports a list item type so a multi-type adapter can pick
 * its layout. getItemType reads only contentType: the value 3 maps to item type 3, and every other
 * value, including the default 0, maps to 0. contentType therefore has to be set before the type
 * is queried. The remaining members are plain accessors over public fields. Most values, even
 * counts and flags such as shareNum and isPush, are kept as Strings; contentType, likeCount, isUrl
 * and readNum are ints.
 */
package com.JALTANEX.kabayijia.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageBean implements MultiItemEntity {

    public String auditTime;
    public String auditor;
    public String clientID;
    public String clientType;
    public String content;
    public String contentTitle;
    public String coverImg;
    public String createTime;
    /**
     * isPush, newsStatus, status and pushSet are Strings, so comparisons must use equals rather
     * than ==, and a missing value is null.
     */
    public String isPush;
    public String newsStatus;
    public String publisher;
    public String pushMsgID;
    public String pushMsgTypeID;
    public String pushSet;
    public String pushTime;
    public String pushType;
    public String resID;
    /**
     * shareNum is a String, while likeCount and readNum are ints. Arithmetic on shareNum needs a
     * parse, which throws NumberFormatException on null or non-numeric text.
     */
    public String shareNum;
    public String status;
    public String title;
    public String types;
    /**
     * contentType is the only input to getItemType. Because it defaults to 0, an unset message
     * lays out as the default item.
     */
    public int contentType;
    public int likeCount;
    /**
     * isUrl is an int, so any int value is stored as given rather than limited to two states.
     */
    public int isUrl;
    public int readNum;

    // 3: video item, 0: default item
    @Override
    public int getItemType() {
        // Example: contentType 3 returns 3, while contentType 1 or 5 falls to the else branch and
        // returns 0.
        if (contentType == 3) {
            return 3;
        } else {
            return 0;
        }
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getClientID() {
        return clientID;
    }

    public String getClientType() {
        return clientType;
    }

    public String getContent() {
        return content;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsPush() {
        return isPush;
    }

    public int getIsUrl() {
        return isUrl;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getNewsStatus() {
        return newsStatus;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPushMsgID() {
        return pushMsgID;
    }

    public String getPushMsgTypeID() {
        return pushMsgTypeID;
    }

    public String getPushSet() {
        return pushSet;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getPushType() {
        return pushType;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getResID() {
        return resID;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTypes() {
        return types;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    /**
     * Setting contentType to 3 makes getItemType return 3; any other value makes it return 0.
     */
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public void setIsUrl(int isUrl) {
        this.isUrl = isUrl;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNewsStatus(String newsStatus) {
        this.newsStatus = newsStatus;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setPushMsgID(String pushMsgID) {
        this.pushMsgID = pushMsgID;
    }

    public void setPushMsgTypeID(String pushMsgTypeID) {
        this.pushMsgTypeID = pushMsgTypeID;
    }

    public void setPushSet(String pushSet) {
        this.pushSet = pushSet;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setResID(String resID) {
        this.resID = resID;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
