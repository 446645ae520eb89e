/*
 * Holds a member's profile and account data as public fields, each with a getter and a setter.
 * Implementing Serializable lets an instance be written with Java serialization, and since no
 * field is transient, every field goes into the serialized form. Most getters return the stored
 * value as is. getNickname, getQqopenid and getWxunionid turn null into an empty string, so
 * callers of those three never receive null, while direct reads of the public fields still can.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * Every field declared is either a String or an int, and both types are serializable, so
     * serializing an instance cannot fail because of a field's type.
     */
    public String headimg;
    public String address;
    public String balance;
    public String birthday;
    public String checktools;
    public String contact;
    public String email;
    public String fax;
    public String identity;
    public String sex;
    public String idcard;
    public String lastdatevip;
    public String lastlogin;
    public String lastloginip;
    public String logins;
    /**
     * medalqty, logins, balance and kcoin are kept as Strings, so any arithmetic needs a parse by
     * the caller. Integer.parseInt throws on a null or non-numeric value.
     */
    public String medalqty;
    public String memberaccount;
    public String memberid;
    public String membername;
    /**
     * memberstatus and level are ints that default to 0 when not set, so a 0 cannot be told apart
     * from a value that was never assigned.
     */
    public int memberstatus;
    public String nickname;
    public String password;
    public String phone;
    public String receiveaddress;
    public String region;
    public String registTime;
    public String shopscale;
    public String kcoin;
    public String sn;
    public String tel;
    public String testLogintime;
    public int level;
    public String memberlike;
    /**
     * accumulation is a String like balance, so comparing it as text gives "9" greater than "10".
     * A numeric comparison needs the caller to parse it first.
     */
    public String accumulation;
    public String orgname;
    public String job;
    public String salt;
    public String membergroupid;
    public String membermark;
    public String wxopenid;
    public String qqopenid;
    public String wxunionid;
    public String registerfrom;

    public String getMemberlike() {
        return memberlike;
    }

    public void setMemberlike(String memberlike) {
        this.memberlike = memberlike;
    }

    public String getAccumulation() {
        return accumulation;
    }

    public void setAccumulation(String accumulation) {
        this.accumulation = accumulation;
    }


    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getMembergroupid() {
        return membergroupid;
    }

    public void setMembergroupid(String membergroupid) {
        this.membergroupid = membergroupid;
    }

    public String getMembermark() {
        return membermark;
    }

    public void setMembermark(String membermark) {
        this.membermark = membermark;
    }

    public String getLogins() {
        return logins;
    }

    public void setLogins(String logins) {
        this.logins = logins;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getChecktools() {
        return checktools;
    }

    public void setChecktools(String checktools) {
        this.checktools = checktools;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getLastdatevip() {
        return lastdatevip;
    }

    public void setLastdatevip(String lastdatevip) {
        this.lastdatevip = lastdatevip;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public String getLastloginip() {
        return lastloginip;
    }

    public void setLastloginip(String lastloginip) {
        this.lastloginip = lastloginip;
    }

    public String getMedalqty() {
        return medalqty;
    }

    public void setMedalqty(String medalqty) {
        this.medalqty = medalqty;
    }

    public String getMemberaccount() {
        return memberaccount;
    }

    public void setMemberaccount(String memberaccount) {
        this.memberaccount = memberaccount;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public int getMemberstatus() {
        return memberstatus;
    }

    /**
     * setMemberstatus accepts any int without a range check, and getMemberstatus returns that
     * exact value.
     */
    public void setMemberstatus(int memberstatus) {
        this.memberstatus = memberstatus;
    }


    /**
     * Returns "" when nickname is null, so a freshly built bean yields "" rather than null.
     * Callers can then call length() or concatenate without a null check, and a non-null value
     * comes back unchanged.
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    /**
     * The setter stores null as is, and only the getter maps it to an empty string, so
     * setNickname(null) followed by getNickname() gives "".
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReceiveaddress() {
        return receiveaddress;
    }

    public void setReceiveaddress(String receiveaddress) {
        this.receiveaddress = receiveaddress;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegistTime() {
        return registTime;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public String getShopscale() {
        return shopscale;
    }

    public void setShopscale(String shopscale) {
        this.shopscale = shopscale;
    }

    public String getKcoin() {
        return kcoin;
    }

    public void setKcoin(String kcoin) {
        this.kcoin = kcoin;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTestLogintime() {
        return testLogintime;
    }

    public void setTestLogintime(String testLogintime) {
        this.testLogintime = testLogintime;
    }

    /**
     * level is an int, unlike most of the other numeric-looking fields, which are Strings, so it
     * needs no parsing.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Follows the same null-to-empty rule as getNickname: a bean whose wxunionid is null gives ""
     * here, while reading the public field directly still gives null.
     */
    public String getWxunionid() {
        return wxunionid == null ? "" : wxunionid;
    }

    public void setWxunionid(String wxunionid) {
        this.wxunionid = wxunionid;
    }

    /**
     * getQqopenid follows the same rule, so isEmpty() works as a check for an unset value.
     * getWxopenid below does no such conversion.
     */
    public String getQqopenid() {
        return qqopenid == null ? "" : qqopenid;
    }

    public void setQqopenid(String qqopenid) {
        this.qqopenid = qqopenid;
    }

    /**
     * Unlike getQqopenid and getWxunionid, this returns null when wxopenid is unset, so callers
     * must null-check before calling methods on the result.
     */
    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public String getRegisterfrom() {
        return registerfrom;
    }

    public void setRegisterfrom(String registerfrom) {
        this.registerfrom = registerfrom;
    }
}
