/*
 * Describes one push message type: identifier, title, description, tag, status, an order value and
 * column identifiers. Fields are public, with pass-through getters and setters and no validation.
 */
package com.JALTANEX.kabayijia.bean.response;

/**
 * 消息基础属性
 */
public class PushMessageTypeBean {

    /**
     * clumnIds is a String while columnID is a single int. The class keeps both side by side, and
     * nothing keeps them consistent.
     */
    public String clumnIds;
    public int columnID;
    public String msgTypeDesc;
    /**
     * Kept as text, so if it is sorted as a String, "10" comes before "9".
     */
    public String orderNo;
    public int pushMsgTypeID;
    public String pushTag;
    /**
     * A plain int with no listed values. It defaults to 0 when never set.
     */
    public int status;
    public String title;

    public String getClumnIds() {
        return clumnIds;
    }

    public void setClumnIds(String clumnIds) {
        this.clumnIds = clumnIds;
    }

    public int getColumnID() {
        return columnID;
    }

    public void setColumnID(int columnID) {
        this.columnID = columnID;
    }

    public String getMsgTypeDesc() {
        return msgTypeDesc;
    }

    public void setMsgTypeDesc(String msgTypeDesc) {
        this.msgTypeDesc = msgTypeDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPushMsgTypeID() {
        return pushMsgTypeID;
    }

    public void setPushMsgTypeID(int pushMsgTypeID) {
        this.pushMsgTypeID = pushMsgTypeID;
    }

    public String getPushTag() {
        return pushTag;
    }

    public void setPushTag(String pushTag) {
        this.pushTag = pushTag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
