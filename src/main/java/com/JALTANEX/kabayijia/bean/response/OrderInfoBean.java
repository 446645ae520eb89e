/*
 * Holds the fields of one order record: member, order number and identifier, status, order, pay
 * and completion times, pay type, price, price identifier, unit and quantity. Every field is a
 * String, including numeric-looking ones, so callers must parse before doing arithmetic. The
 * getters and setters only read and assign the public fields.
 */
package com.JALTANEX.kabayijia.bean.response;

public class  OrderInfoBean{

    /**
     * completeTime, orderTime and payTime are free-form strings. This class checks neither their
     * format nor their order.
     */
    public String completeTime;
    public String discount;
    public String memberAccount;
    /**
     * memberID is a String here, while PostCounts in MineDomainBean keeps memberID as an int.
     * Moving a value between them needs Integer.parseInt or String.valueOf.
     */
    public String memberID;
    public String orderStatus;
    public String orderTime;
    public String payNo;
    public String payTime;
    public String payType;
    /**
     * Kept as text, so a caller that needs a count must parse it and handle a null or non-numeric
     * value.
     */
    public String unitqty;
    public String vipOrderID;
    public String vipOrderNo;
    /**
     * The price is text, so adding two prices as Strings would concatenate them, giving "10" + "5"
     * = "105", not 15.
     */
    public String vipPrice;
    public String vipPriceId;
    public String viplevelid;
    public String vippriceunit;

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMemberAccount() {
        return memberAccount;
    }

    public void setMemberAccount(String memberAccount) {
        this.memberAccount = memberAccount;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getUnitqty() {
        return unitqty;
    }

    public void setUnitqty(String unitqty) {
        this.unitqty = unitqty;
    }

    public String getVipOrderID() {
        return vipOrderID;
    }

    public void setVipOrderID(String vipOrderID) {
        this.vipOrderID = vipOrderID;
    }

    public String getVipOrderNo() {
        return vipOrderNo;
    }

    public void setVipOrderNo(String vipOrderNo) {
        this.vipOrderNo = vipOrderNo;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getVipPriceId() {
        return vipPriceId;
    }

    public void setVipPriceId(String vipPriceId) {
        this.vipPriceId = vipPriceId;
    }

    public String getViplevelid() {
        return viplevelid;
    }

    public void setViplevelid(String viplevelid) {
        this.viplevelid = viplevelid;
    }

    public String getVippriceunit() {
        return vippriceunit;
    }

    public void setVippriceunit(String vippriceunit) {
        this.vippriceunit = vippriceunit;
    }
}
