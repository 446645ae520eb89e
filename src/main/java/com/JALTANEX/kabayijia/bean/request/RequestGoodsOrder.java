package com.JALTANEX.kabayijia.bean.request;

import java.util.List;

/**
 * Request body for placing a goods order. It carries the order lines as Goods entries, plus the
 * buyer, pay amount and receiver details. Every field is public and also has a getter and setter
 * pair.
 */
public class RequestGoodsOrder {
    // 商品编号，数量
    public static class Goods {
        /**
         * One order line: the goods id and how many of it are ordered.
         */
        public String goodsid;
        /**
         * Quantity is a primitive int, so an unset value is 0 rather than null.
         */
        public int goodsqty;

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public int getGoodsqty() {
            return goodsqty;
        }

        public void setGoodsqty(int goodsqty) {
            this.goodsqty = goodsqty;
        }

    }

    /**
     * Source of the client placing the order, kept as a plain string.
     */
    public String clientFrom;
    /**
     * Order lines; a Goods entry per goods id with its quantity.
     */
    public List<Goods> lstDetail;
    public String memberid;
    /**
     * Amount to pay as a double; an unset value is 0.0.
     */
    public double payAmt;
    /**
     * Receiver address, phone and name are sent as three separate strings.
     */
    public String receiveAddress;
    public String receiveTel;
    public String receiver;



    public String getClientFrom() {
        return clientFrom;
    }

    public void setClientFrom(String clientFrom) {
        this.clientFrom = clientFrom;
    }

    public List<Goods> getLstDetail() {
        return lstDetail;
    }

    public void setLstDetail(List<Goods> lstDetail) {
        this.lstDetail = lstDetail;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveTel() {
        return receiveTel;
    }

    public void setReceiveTel(String receiveTel) {
        this.receiveTel = receiveTel;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
}
