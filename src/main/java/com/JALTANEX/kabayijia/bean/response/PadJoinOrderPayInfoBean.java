/*
 * Groups one order with two prepayment payloads of different shapes. prePayinfo_wx is a structured
 * PayInfoBean, while prePayinfo_zfb is a bare String, so callers must read the two differently.
 * Both stay null until set.
 */
package com.JALTANEX.kabayijia.bean.response;

public class PadJoinOrderPayInfoBean {
    public PadJoinOrderInfoBean orderInfo;
    public PayInfoBean prePayinfo_wx;
    public String prePayinfo_zfb;

    public PadJoinOrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public PayInfoBean getPrePayinfo_wx() {
        return prePayinfo_wx;
    }

    public String getPrePayinfo_zfb() {
        return prePayinfo_zfb;
    }

    public void setOrderInfo(PadJoinOrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPrePayinfo_wx(PayInfoBean prePayinfo_wx) {
        this.prePayinfo_wx = prePayinfo_wx;
    }

    public void setPrePayinfo_zfb(String prePayinfo_zfb) {
        this.prePayinfo_zfb = prePayinfo_zfb;
    }
}
