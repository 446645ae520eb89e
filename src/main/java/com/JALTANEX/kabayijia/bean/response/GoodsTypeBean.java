/*
 * Pairs a goods type id with its name, both kept as Strings and filled by Gson from the keys
 * goodsTypeId and goodsTypeName.
 */
package com.JALTANEX.kabayijia.bean.response;

public class GoodsTypeBean {

    public String goodsTypeId;
    public String goodsTypeName;

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }
}
