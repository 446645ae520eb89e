/*
 * Carries three string values, a reply id, a member id and a function type, with plain getters and
 * setters. Nothing validates or converts them, and each stays null until set.
 */
package com.JALTANEX.kabayijia.bean.response;

public class JsMessage {

    public String postreplyID;

    public String memberID;

    public String funType;

    public String getFunType() {
        return funType;
    }

    public String getMemberID() {
        return memberID;
    }

    public String getPostreplyID() {
        return postreplyID;
    }

    public void setFunType(String funType) {
        this.funType = funType;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setPostreplyID(String postreplyID) {
        this.postreplyID = postreplyID;
    }
}
