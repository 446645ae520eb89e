/*
 * Carries one order record as twenty String fields with matching getters and setters and no logic.
 * Every value, including amounts, times and the status, is kept as text. Any comparison or
 * arithmetic is therefore left to callers, which must parse the values and handle null or
 * malformed ones themselves.
 */
package com.JALTANEX.kabayijia.bean.response;

public class PadJoinOrderInfoBean {
    public String completeTime;
    public String contact;
    public String contactPhone;
    /**
     * Text, not a number. Computing anything from this and totalAmt means parsing both:
     * Double.parseDouble("10.5") gives 10.5, while an unparsable value throws
     * NumberFormatException and null throws NullPointerException.
     */
    public String discount;
    public String memberAccount;
    public String memberId;
    public String orderFrom;
    public String orderJoinId;
    public String orderJoinNo;
    /**
     * Compare with equals, for example "0".equals(orderStatus), not ==. Because this is a String,
     * == tests reference identity. Calling equals on the literal also avoids a
     * NullPointerException when the field is null.
     */
    public String orderStatus;//0 未支付
    /**
     * Times are kept as text. Sorting them as Strings matches chronological order only when every
     * value uses the same fixed-width format.
     */
    public String orderTime;
    public String padSn;
    public String payNo;
    public String payTime;
    public String payType;
    public String productInfoName;
    public String provideName;
    public String providerId;
    public String remark;
    /**
     * Same as discount: parse before doing arithmetic, and expect null when the value was never
     * set.
     */
    public String totalAmt;

    public String getCompleteTime() {
        return completeTime;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDiscount() {
        return discount;
    }

    public String getMemberAccount() {
        return memberAccount;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getOrderJoinId() {
        return orderJoinId;
    }

    public String getOrderJoinNo() {
        return orderJoinNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPadSn() {
        return padSn;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getProductInfoName() {
        return productInfoName;
    }

    public String getProvideName() {
        return provideName;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getRemark() {
        return remark;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setMemberAccount(String memberAccount) {
        this.memberAccount = memberAccount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setOrderJoinId(String orderJoinId) {
        this.orderJoinId = orderJoinId;
    }

    public void setOrderJoinNo(String orderJoinNo) {
        this.orderJoinNo = orderJoinNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPadSn(String padSn) {
        this.padSn = padSn;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductInfoName(String productInfoName) {
        this.productInfoName = productInfoName;
    }

    public void setProvideName(String provideName) {
        this.provideName = provideName;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }
}
