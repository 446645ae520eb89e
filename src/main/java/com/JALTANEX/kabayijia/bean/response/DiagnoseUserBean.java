/*
 * Holds the link between a user and a provider: the creation time, the user id, a member name, a
 * phone number and two int provider ids. It also has an int relation code that this class does not
 * interpret. The fields are public, and each accessor just reads or writes its field.
 */
package com.JALTANEX.kabayijia.bean.response;

public class DiagnoseUserBean {


    public String createTime;
    /**
     * This int sits alongside providerID, which is also an int. The two are separate fields, and
     * setting one does not update the other.
     */
    public int kbyProviderId;
    public String kbyjUserId;
    public String memberName;
    public String phone;
    public int providerID;
    /**
     * An int code whose values are not defined here. It defaults to 0 until it is set.
     */
    public int relation;

    public String getCreateTime() {
        return createTime;
    }

    public int getKbyProviderId() {
        return kbyProviderId;
    }

    public String getKbyjUserId() {
        return kbyjUserId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPhone() {
        return phone;
    }

    public int getProviderID() {
        return providerID;
    }

    public int getRelation() {
        return relation;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setKbyProviderId(int kbyProviderId) {
        this.kbyProviderId = kbyProviderId;
    }

    public void setKbyjUserId(String kbyjUserId) {
        this.kbyjUserId = kbyjUserId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProviderID(int providerID) {
        this.providerID = providerID;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }
}
