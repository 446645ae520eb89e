/*
 * Holds one comment record tied to an order bill, a provider and a car owner. It carries several
 * *Val values, the comment text and times, car details, and a kfreply with its replyTime. Every
 * field is a public String. Every accessor only reads or assigns its field, with no default,
 * parsing or validation, so a getter returns null for anything never set.
 */
package com.JALTANEX.kabayijia.bean.response;

public class DiagnoseCommentBean {

    /**
     * The *Val fields are held as Strings, so any numeric use needs a parse by the caller, and
     * that parse must handle null or non-numeric text.
     */
    public String qualityVal;
    public String address;
    public String applyTime;
    public String commentContent;
    public String askVal;
    public String attitudeVal;
    public String responseVal;
    public String serverVal;
    /**
     * serverType and servertTypeString are two separate fields with no link in this class; setting
     * one does not update the other.
     */
    public String serverType;
    public String servertTypeString;
    /**
     * commentNo and commentID are independent values, and nothing here derives one from the other.
     */
    public String commentNo;
    public String commentTime;
    public String commentID;
    public String carBrand;
    public String plateNo;
    /**
     * orderBillNo and orderBillID are also stored separately and must each be set on their own.
     */
    public String orderBillNo;
    public String orderBillID;
    public String providerID;
    public String kfreply;
    public String carOwnerID;
    public String otherNote;
    /**
     * replyTime is plain text like the other times; nothing here ties it to kfreply being present.
     */
    public String replyTime;

    public String getQualityVal() {
        return qualityVal;
    }

    public String getAddress() {
        return address;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getAskVal() {
        return askVal;
    }

    public String getAttitudeVal() {
        return attitudeVal;
    }

    public String getResponseVal() {
        return responseVal;
    }

    public String getServerVal() {
        return serverVal;
    }

    public String getServerType() {
        return serverType;
    }

    public String getServertTypeString() {
        return servertTypeString;
    }

    public String getCommentNo() {
        return commentNo;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentID() {
        return commentID;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getOrderBillNo() {
        return orderBillNo;
    }

    public String getOrderBillID() {
        return orderBillID;
    }

    public String getProviderID() {
        return providerID;
    }

    public String getKfreply() {
        return kfreply;
    }

    public String getCarOwnerID() {
        return carOwnerID;
    }

    public String getOtherNote() {
        return otherNote;
    }

    public String getReplyTime() {
        return replyTime;
    }

    /**
     * Every setter stores its argument as given, null and empty strings included, and the matching
     * getter returns exactly that value.
     */
    public void setQualityVal(String qualityVal) {
        this.qualityVal = qualityVal;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setAskVal(String askVal) {
        this.askVal = askVal;
    }

    public void setAttitudeVal(String attitudeVal) {
        this.attitudeVal = attitudeVal;
    }

    public void setResponseVal(String responseVal) {
        this.responseVal = responseVal;
    }

    public void setServerVal(String serverVal) {
        this.serverVal = serverVal;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public void setServertTypeString(String servertTypeString) {
        this.servertTypeString = servertTypeString;
    }

    public void setCommentNo(String commentNo) {
        this.commentNo = commentNo;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setOrderBillNo(String orderBillNo) {
        this.orderBillNo = orderBillNo;
    }

    public void setOrderBillID(String orderBillID) {
        this.orderBillID = orderBillID;
    }

    public void setProviderID(String providerID) {
        this.providerID = providerID;
    }

    public void setKfreply(String kfreply) {
        this.kfreply = kfreply;
    }

    public void setCarOwnerID(String carOwnerID) {
        this.carOwnerID = carOwnerID;
    }

    public void setOtherNote(String otherNote) {
        this.otherNote = otherNote;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }
}
