/*
 * Bundles the result of creating an order: an OrderInfoBean with the order's fields, a PayInfoBean
 * with payment parameters, and a separate prePayin string. Any of the three may be null, since
 * nothing here sets them.
 */
package com.JALTANEX.kabayijia.bean.response;

/**
 * 创建订单响应类
 */
public class OrderAndPayInfoBean {

    public OrderInfoBean orderInfo;
    public PayInfoBean prePayinfo;
    public String prePayin;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public PayInfoBean getPrePayinfo() {
        return prePayinfo;
    }

    public void setPrePayinfo(PayInfoBean prePayinfo) {
        this.prePayinfo = prePayinfo;
    }

    public String getPrePayin() {
        return prePayin;
    }

    public void setPrePayin(String prePayin) {
        this.prePayin = prePayin;
    }
}
