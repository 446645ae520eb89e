/*
 * Carries payment parameters: application and merchant identifiers, partner and prepay
 * identifiers, a nonce, a timestamp, package strings, a signature and its type, a code URL, attach
 * data, a pay type and a result code. All are Strings kept exactly as set. No signing, checking or
 * encoding happens in this class.
 */
package com.JALTANEX.kabayijia.bean.response;

import com.google.gson.annotations.SerializedName;

public class PayInfoBean {

    public String appid;
    public String attach;
    public String codeUrl;
    /**
     * Under Gson's default naming, mch_id and result_code read and write JSON keys spelled exactly
     * the same, underscore included.
     */
    public String mch_id;
    /**
     * package is a Java keyword and cannot name a field. This annotation makes Gson map the JSON
     * key package to packageStr in both directions; without it the key would go unmapped and the
     * field would stay null.
     */
    @SerializedName("package")
    public String packageStr;
    public String partnerid;
    public String payNonceStr;
    /**
     * This is a separate field from packageStr. Gson maps it under its own name, so the two can
     * hold different values.
     */
    public String payPackageString;
    public String paySign;
    public String paySignType;
    public String payTimeStamp;
    public String payType;
    public String prepayId;
    public String result_code;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPayNonceStr() {
        return payNonceStr;
    }

    public void setPayNonceStr(String payNonceStr) {
        this.payNonceStr = payNonceStr;
    }

    public String getPayPackageString() {
        return payPackageString;
    }

    public void setPayPackageString(String payPackageString) {
        this.payPackageString = payPackageString;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPaySignType() {
        return paySignType;
    }

    public void setPaySignType(String paySignType) {
        this.paySignType = paySignType;
    }

    public String getPayTimeStamp() {
        return payTimeStamp;
    }

    public void setPayTimeStamp(String payTimeStamp) {
        this.payTimeStamp = payTimeStamp;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }
}
