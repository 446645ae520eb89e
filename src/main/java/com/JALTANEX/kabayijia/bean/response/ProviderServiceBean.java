/*
 * Holds one service entry as Strings (two ids, a code, a name, a remark and two timestamps) plus a
 * boolean selection flag, all with plain accessors and no logic. The timestamps are text, so any
 * date handling needs parsing by the caller.
 */
package com.JALTANEX.kabayijia.bean.response;

public class ProviderServiceBean {
    public String changeTime;
    public String createTime;
    public String dtId;
    public String sdCode;
    public String sdId;
    public String sdName;
    public String sdRemark;
    /**
     * Stored as isSel but exposed through getSel and setSel. Tools that map by field name see
     * isSel, while bean-property tools see sel, so a rename must account for both.
     */
    public boolean isSel;

    public String getChangeTime() {
        return changeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDtId() {
        return dtId;
    }

    public String getSdCode() {
        return sdCode;
    }

    public String getSdId() {
        return sdId;
    }

    public String getSdName() {
        return sdName;
    }

    public String getSdRemark() {
        return sdRemark;
    }

    public boolean getSel() {
        return isSel;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDtId(String dtId) {
        this.dtId = dtId;
    }

    public void setSdCode(String sdCode) {
        this.sdCode = sdCode;
    }

    public void setSdId(String sdId) {
        this.sdId = sdId;
    }

    public void setSdName(String sdName) {
        this.sdName = sdName;
    }

    public void setSdRemark(String sdRemark) {
        this.sdRemark = sdRemark;
    }

    /**
     * The parameter is named sel, unlike the field, so this assignment reaches isSel without a
     * this prefix.
     */
    public void setSel(boolean sel) {
        isSel = sel;
    }
}
