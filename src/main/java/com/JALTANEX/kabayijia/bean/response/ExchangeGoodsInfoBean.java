/*
 * Extends GoodsInfoBean with the fields used for goods in the turnover list: address, coin and
 * exchange quantities, turnover days, the order and spend ids, a spend time, a video count and a
 * view count. The fields typed as Object can hold any value, so a caller has to check their
 * runtime type before casting. The fields inherited from GoodsInfoBean are left unchanged.
 */
package com.JALTANEX.kabayijia.bean.response;

/**
 * 周转商品列表的商品信息
 * 先继承上公共字段
 */

public class ExchangeGoodsInfoBean extends GoodsInfoBean {
    public Object address;//地址
    /**
     * An int quantity. Like exchangeqty and videoqty, it defaults to 0 until it is set.
     */
    public int coinqty;
    /**
     * Typed as Object, like resorderid, so any kind of id value can be stored. A reader must test
     * its type and whether it is null before use.
     */
    public Object coinspendid;
    public int days;//周转天数
    public int exchangeqty;
    public Object goodstype;//类型
    public Object resorderid;
    /**
     * Plain text, which this class never parses into a date.
     */
    public String spendtime;
    public int videoqty;
    public int viewcount;//浏览次数

    public Object getAddress() {
        return address;
    }

    public int getCoinqty() {
        return coinqty;
    }

    public Object getCoinspendid() {
        return coinspendid;
    }

    public int getDays() {
        return days;
    }

    public int getExchangeqty() {
        return exchangeqty;
    }

    public Object getGoodstype() {
        return goodstype;
    }

    public Object getResorderid() {
        return resorderid;
    }

    public String getSpendtime() {
        return spendtime;
    }

    public int getVideoqty() {
        return videoqty;
    }

    public int getViewcount() {
        return viewcount;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setCoinqty(int coinqty) {
        this.coinqty = coinqty;
    }

    public void setCoinspendid(Object coinspendid) {
        this.coinspendid = coinspendid;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setExchangeqty(int exchangeqty) {
        this.exchangeqty = exchangeqty;
    }

    public void setGoodstype(Object goodstype) {
        this.goodstype = goodstype;
    }

    public void setResorderid(Object resorderid) {
        this.resorderid = resorderid;
    }

    public void setSpendtime(String spendtime) {
        this.spendtime = spendtime;
    }

    public void setVideoqty(int videoqty) {
        this.videoqty = videoqty;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }
}
