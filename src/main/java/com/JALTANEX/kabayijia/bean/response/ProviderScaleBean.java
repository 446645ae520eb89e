/*
 * Pairs a scale label kept as text with a boolean sel flag, which is false by default and changed
 * through setSel.
 */
package com.JALTANEX.kabayijia.bean.response;

public class ProviderScaleBean {
    public String scaleNumStr;
    public boolean sel;

    public String getScaleNumStr() {
        return scaleNumStr;
    }

    public boolean isSel() {
        return sel;
    }

    public void setScaleNumStr(String scaleNumStr) {
        this.scaleNumStr = scaleNumStr;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
