/*
 * Carries the data for one image record tied to a topic, as public fields with getters and setters
 * that store and return values without checks. Five fields (changer, remark, topicimgname,
 * usergroupid and usertype) are typed Object, so they accept any value, and callers must test the
 * runtime type before casting. The time fields are plain Strings, so this class does no date
 * parsing or ordering. The int fields default to 0 until they are set.
 */
package com.JALTANEX.kabayijia.bean.response;

public class TopicwheelImgBean {

    /**
     * Being Object, a value stored here could be a String, a number or null. A cast such as
     * (String) getChanger() throws ClassCastException if some other type was stored.
     */
    public Object changer;
    public String changetime;
    public String createtime;
    /**
     * endtime and starttime are kept as text, so String.compareTo orders them in time only if both
     * share one fixed-width format written most significant part first.
     */
    public String endtime;
    public String imgpath;
    public int imgstatus;
    public String incontent;
    public int incontenttype;
    public int intype;
    public int ordertotal;
    public Object remark;
    public String starttime;
    public int tipicid;
    public int topicimgid;
    public Object topicimgname;
    public String toptime;
    public Object usergroupid;
    public Object usertype;
    public int viewtotal;
    public int wheelno;

    public Object getChanger() {
        return changer;
    }

    public void setChanger(Object changer) {
        this.changer = changer;
    }

    public String getChangetime() {
        return changetime;
    }

    public void setChangetime(String changetime) {
        this.changetime = changetime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public int getImgstatus() {
        return imgstatus;
    }

    public void setImgstatus(int imgstatus) {
        this.imgstatus = imgstatus;
    }

    public String getIncontent() {
        return incontent;
    }

    public void setIncontent(String incontent) {
        this.incontent = incontent;
    }

    public int getIncontenttype() {
        return incontenttype;
    }

    public void setIncontenttype(int incontenttype) {
        this.incontenttype = incontenttype;
    }

    public int getIntype() {
        return intype;
    }

    public void setIntype(int intype) {
        this.intype = intype;
    }

    public int getOrdertotal() {
        return ordertotal;
    }

    public void setOrdertotal(int ordertotal) {
        this.ordertotal = ordertotal;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public int getTipicid() {
        return tipicid;
    }

    public void setTipicid(int tipicid) {
        this.tipicid = tipicid;
    }

    public int getTopicimgid() {
        return topicimgid;
    }

    public void setTopicimgid(int topicimgid) {
        this.topicimgid = topicimgid;
    }

    public Object getTopicimgname() {
        return topicimgname;
    }

    public void setTopicimgname(Object topicimgname) {
        this.topicimgname = topicimgname;
    }

    public String getToptime() {
        return toptime;
    }

    public void setToptime(String toptime) {
        this.toptime = toptime;
    }

    public Object getUsergroupid() {
        return usergroupid;
    }

    public void setUsergroupid(Object usergroupid) {
        this.usergroupid = usergroupid;
    }

    public Object getUsertype() {
        return usertype;
    }

    public void setUsertype(Object usertype) {
        this.usertype = usertype;
    }

    /**
     * setViewtotal replaces the whole value, and the class offers no increment, so any counting is
     * left to the caller.
     */
    public int getViewtotal() {
        return viewtotal;
    }

    public void setViewtotal(int viewtotal) {
        this.viewtotal = viewtotal;
    }

    /**
     * wheelno, ordertotal and viewtotal are plain ints with no bounds check. A setter accepts
     * negative values, and arithmetic past Integer.MAX_VALUE wraps around to Integer.MIN_VALUE
     * before it is stored.
     */
    public int getWheelno() {
        return wheelno;
    }

    public void setWheelno(int wheelno) {
        this.wheelno = wheelno;
    }
}
