/*
 * Holds one goods item as public fields with getters and, for most fields, setters that read or
 * write them directly without checks. Values mix ints, doubles, Strings and untyped Objects.
 * goodsPic, goodsDetail and totalSaleQty have getters only, so they change only through direct
 * field assignment.
 */
package com.JALTANEX.kabayijia.bean.response;

public class GoodsInfoBean {

    /**
     * address, coinspendid, goodstype and resorderid are typed as Object, so each holds whatever
     * value is assigned and needs a runtime type check before use as a specific type.
     */
    public Object address;
    public int coinqty;
    public Object coinspendid;
    public String content;
    public String coverimg;
    public String coverimg1;
    /**
     * days and the quantity fields are plain ints defaulting to 0; no range or sign is enforced.
     */
    public int days;
    public int exchangeqty;
    public String goodsorderid;
    public Object goodstype;
    public int id;
    /**
     * orgprice and price are doubles, so they use binary floating point: 0.1 + 0.2 gives
     * 0.30000000000000004. Round before showing or comparing them.
     */
    public double orgprice;
    public double price;
    public Object resorderid;
    public String spendtime;
    public int status;
    public int storeqty;
    public String title;
    public int type;
    public int videoqty;
    public int viewcount;
    /**
     * goodsPic, goodsDetail and totalSaleQty have getters but no setters; the only way to change
     * them is to assign the public fields.
     */
    public String goodsPic;
    public String goodsDetail;
    public int totalSaleQty;

    public Object getAddress() {
        return address;
    }

    public int getCoinqty() {
        return coinqty;
    }

    public Object getCoinspendid() {
        return coinspendid;
    }

    public String getContent() {
        return content;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public String getCoverimg1() {
        return coverimg1;
    }

    public int getDays() {
        return days;
    }

    public int getExchangeqty() {
        return exchangeqty;
    }

    public String getGoodsorderid() {
        return goodsorderid;
    }

    public Object getGoodstype() {
        return goodstype;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored double as is, with no rounding or currency scale applied.
     */
    public double getOrgprice() {
        return orgprice;
    }

    public double getPrice() {
        return price;
    }

    public Object getResorderid() {
        return resorderid;
    }

    public String getSpendtime() {
        return spendtime;
    }

    public int getStatus() {
        return status;
    }

    public int getStoreqty() {
        return storeqty;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public void setCoverimg1(String coverimg1) {
        this.coverimg1 = coverimg1;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setExchangeqty(int exchangeqty) {
        this.exchangeqty = exchangeqty;
    }

    public void setGoodsorderid(String goodsorderid) {
        this.goodsorderid = goodsorderid;
    }

    public void setGoodstype(Object goodstype) {
        this.goodstype = goodstype;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrgprice(double orgprice) {
        this.orgprice = orgprice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setResorderid(Object resorderid) {
        this.resorderid = resorderid;
    }

    public void setSpendtime(String spendtime) {
        this.spendtime = spendtime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreqty(int storeqty) {
        this.storeqty = storeqty;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoqty(int videoqty) {
        this.videoqty = videoqty;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    /**
     * Part of the getter-only group; the value comes straight from the public field.
     */
    public String getGoodsPic() {
        return goodsPic;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public int getTotalSaleQty() {
        return totalSaleQty;
    }
}
