/*
 * Order request for exchanging goods: buyer member ID, coin quantity, receiver name, phone and
 * address, total and paid amounts, order source, client source and a list of line items. Each
 * Exchangegoods line repeats the price, coin and pay fields for one product, together with its
 * quantity. All values are Strings, so the caller must do any arithmetic on amounts before setting
 * them.
 */
package com.JALTANEX.kabayijia.bean.request;

import java.util.List;

public class RequestExchangegoods {


    public String memberid;
    public String coinqty;
    public String receiver;
    public String receivetel;

    public String getReceiveaddress() {
        return receiveaddress;
    }

    public String getReceivetel() {
        return receivetel;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceivetel(String receivetel) {
        this.receivetel = receivetel;
    }

    public String receiveaddress;
    public String totalamt;
    public String payamt;
    public String orderfrom;
    /**
     * Defaults to "1", so every new request carries client source 1 unless setClientfrom replaces
     * it.
     */
    public String clientfrom = "1";
    /**
     * Null until set; the request builds no line items of its own.
     */
    public List<Exchangegoods> lstDetail;

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getCoinqty() {
        return coinqty;
    }

    public void setCoinqty(String coinqty) {
        this.coinqty = coinqty;
    }



    public String getTotalamt() {
        return totalamt;
    }

    public void setTotalamt(String totalamt) {
        this.totalamt = totalamt;
    }

    public String getPayamt() {
        return payamt;
    }

    public void setPayamt(String payamt) {
        this.payamt = payamt;
    }

    public String getOrderfrom() {
        return orderfrom;
    }

    public void setOrderfrom(String orderfrom) {
        this.orderfrom = orderfrom;
    }

    public List<Exchangegoods> getLstDetail() {
        return lstDetail;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * this request.
     */
    public void setLstDetail(List<Exchangegoods> lstDetail) {
        this.lstDetail = lstDetail;
    }

    public String getClientfrom() {
        return clientfrom;
    }

    public void setClientfrom(String clientfrom) {
        this.clientfrom = clientfrom;
    }

    public void setReceiveaddress(String receiveaddress) {
        this.receiveaddress = receiveaddress;
    }

    /**
     * One product line inside lstDetail. Because the class is static, it can be created without an
     * outer request.
     */
    public static class Exchangegoods {
        public String goodsid;
        public String goodscatalogid;
        public String goodsname;
        public String goodsprice;
        public String goodsoldprice;
        public String coinqty;
        public String payamt;
        /**
         * The quantity is text, like every other field here.
         */
        public String goodsqty;

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getGoodscatalogid() {
            return goodscatalogid;
        }

        public void setGoodscatalogid(String goodscatalogid) {
            this.goodscatalogid = goodscatalogid;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getGoodsprice() {
            return goodsprice;
        }

        public void setGoodsprice(String goodsprice) {
            this.goodsprice = goodsprice;
        }

        public String getGoodsoldprice() {
            return goodsoldprice;
        }

        public void setGoodsoldprice(String goodsoldprice) {
            this.goodsoldprice = goodsoldprice;
        }

        public String getCoinqty() {
            return coinqty;
        }

        public void setCoinqty(String coinqty) {
            this.coinqty = coinqty;
        }

        public String getPayamt() {
            return payamt;
        }

        public void setPayamt(String payamt) {
            this.payamt = payamt;
        }

        public String getGoodsqty() {
            return goodsqty;
        }

        public void setGoodsqty(String goodsqty) {
            this.goodsqty = goodsqty;
        }
    }
}
