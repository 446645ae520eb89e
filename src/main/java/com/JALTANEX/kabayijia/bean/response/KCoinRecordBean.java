/*
 * Holds one coin record as public fields with accessors that read and write them directly.
 * coinQty, coinStatu, memberID, resType and type are ints that default to 0. createTime is kept as
 * the raw String it was given, with no date parsing.
 */
package com.JALTANEX.kabayijia.bean.response;

public class KCoinRecordBean {

    /**
     * No sign or range rule is enforced, so coinQty keeps any int value it is given.
     */
    public int coinQty;
    public int coinStatu;
    public String createTime;
    public int memberID;
    public int resType;
    public int type;

    public int getCoinQty() {
        return coinQty;
    }

    public int getCoinStatu() {
        return coinStatu;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getMemberID() {
        return memberID;
    }

    public int getResType() {
        return resType;
    }

    public int getType() {
        return type;
    }

    public void setCoinQty(int coinQty) {
        this.coinQty = coinQty;
    }

    public void setCoinStatu(int coinStatu) {
        this.coinStatu = coinStatu;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
