/*
 * Describes one goods type with a string id and name, an int status and an untyped remark, each
 * behind a plain getter and setter.
 */
package com.JALTANEX.kabayijia.bean.response;

public class MaterialGoodsTypeBean {

    public String goodstypeid;
    public String goodstypename;
    public int goodstypestatu;
    /**
     * Typed as Object, so the stored value is returned unchanged and callers must check its
     * runtime type.
     */
    public Object remark;

    public String getGoodstypeid() {
        return goodstypeid;
    }

    public String getGoodstypename() {
        return goodstypename;
    }

    public int getGoodstypestatu() {
        return goodstypestatu;
    }

    public Object getRemark() {
        return remark;
    }

    public void setGoodstypeid(String goodstypeid) {
        this.goodstypeid = goodstypeid;
    }

    public void setGoodstypename(String goodstypename) {
        this.goodstypename = goodstypename;
    }

    public void setGoodstypestatu(int goodstypestatu) {
        this.goodstypestatu = goodstypestatu;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }
}
