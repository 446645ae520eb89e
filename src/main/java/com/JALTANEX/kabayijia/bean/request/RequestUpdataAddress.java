/*
 * Pairs a memberid with an address string, both public and null until set, with accessors that
 * read and write them unchanged.
 */
package com.JALTANEX.kabayijia.bean.request;

public class RequestUpdataAddress {
    public String memberid ;
    public String address ;

    public String getAddress() {
        return address;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }
}
