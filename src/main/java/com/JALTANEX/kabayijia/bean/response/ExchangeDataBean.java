/*
 * Holds one response made of a coin count, a PageBean of GoodsInfoBean entries and a list of
 * TopicwheelImgBean items. Gson fills the three fields by their exact names. A missing key leaves
 * coinQty at 0 and the other two fields null.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;

public class ExchangeDataBean {
    public int coinQty;

    public PageBean<GoodsInfoBean> goodscoin;

    public List<TopicwheelImgBean> topicwheelImg;

    public int getCoinQty() {
        return coinQty;
    }

    public void setCoinQty(int coinQty) {
        this.coinQty = coinQty;
    }

    public PageBean<GoodsInfoBean> getGoodscoin() {
        return goodscoin;
    }

    public void setGoodscoin(PageBean<GoodsInfoBean> goodscoin) {
        this.goodscoin = goodscoin;
    }

    public List<TopicwheelImgBean> getTopicwheelImg() {
        return topicwheelImg;
    }

    public void setTopicwheelImg(List<TopicwheelImgBean> topicwheelImg) {
        this.topicwheelImg = topicwheelImg;
    }
}
