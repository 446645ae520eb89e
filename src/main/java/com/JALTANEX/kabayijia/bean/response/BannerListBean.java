/*
 * Holds one topic read back from a response together with the entries in lstTopicwheelimgs. The
 * outer class keeps the topic's own fields as Strings and the entries as BannerBean objects, each
 * holding the text, int and Object fields of one image entry. Both classes only store values:
 * accessors read and write fields unchanged, and nothing orders the list or checks start and end
 * times against each other.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;

public class BannerListBean {

    public String topicdesc;
    public String topicid;
    public String topiclocation;
    public String topicname;
    public String topicstatus;
    /**
     * wheelinterval is text, so any timer that uses it has to parse it first; an unparsable or
     * null value fails in that parsing, not here.
     */
    public String wheelinterval;
    /**
     * The list is null until set, and the getter hands back the same list object, so changes made
     * through it are seen by this bean.
     */
    public List<BannerBean> lstTopicwheelimgs;

    public List<BannerBean> getLstTopicwheelimgs() {
        return lstTopicwheelimgs;
    }

    public String getTopicdesc() {
        return topicdesc;
    }

    public String getTopicid() {
        return topicid;
    }

    public String getTopiclocation() {
        return topiclocation;
    }

    public String getTopicname() {
        return topicname;
    }

    public String getTopicstatus() {
        return topicstatus;
    }

    public String getWheelinterval() {
        return wheelinterval;
    }

    public void setLstTopicwheelimgs(List<BannerBean> lstTopicwheelimgs) {
        this.lstTopicwheelimgs = lstTopicwheelimgs;
    }

    public void setTopicdesc(String topicdesc) {
        this.topicdesc = topicdesc;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public void setTopiclocation(String topiclocation) {
        this.topiclocation = topiclocation;
    }

    public void setTopicname(String topicname) {
        this.topicname = topicname;
    }

    public void setTopicstatus(String topicstatus) {
        this.topicstatus = topicstatus;
    }

    public void setWheelinterval(String wheelinterval) {
        this.wheelinterval = wheelinterval;
    }

    /**
     * BannerBean is a non-static inner class, so every instance holds a reference to an enclosing
     * BannerListBean and, outside this class, can only be created with an expression like
     * outer.new BannerBean().
     */
    public class BannerBean {

        public String changer;
        public String changetime;
        public String createtime;
        /**
         * The time fields are Strings, so comparing starttime with endtime or sorting by
         * createtime needs parsing by the caller; nothing here checks their format or order.
         */
        public String endtime;
        public String imgpath;
        /**
         * The int fields default to 0 when never set, so a 0 here cannot tell an unset value from
         * a real zero.
         */
        public int imgstatus;
        public String incontent;
        public int incontenttype;
        public int intype;
        public int ordertotal;
        public String remark;
        public String starttime;
        public int tipicid;
        public int topicimgid;
        public String topicimgname;
        /**
         * toptime, usergroupid and usertype are typed Object, so their getters return whatever was
         * stored; a caller must check the runtime type before casting, or a ClassCastException
         * follows.
         */
        public Object toptime;
        public Object usergroupid;
        public Object usertype;
        public int viewtotal;
        /**
         * wheelno is a plain int with no link to list position; the bean never compares it with
         * the entry's index in lstTopicwheelimgs.
         */
        public int wheelno;

        public String getChanger() {
            return changer;
        }

        public String getChangetime() {
            return changetime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getImgpath() {
            return imgpath;
        }

        public int getImgstatus() {
            return imgstatus;
        }

        public String getIncontent() {
            return incontent;
        }

        public int getIncontenttype() {
            return incontenttype;
        }

        public int getIntype() {
            return intype;
        }

        public int getOrdertotal() {
            return ordertotal;
        }

        public String getRemark() {
            return remark;
        }

        public String getStarttime() {
            return starttime;
        }

        public int getTipicid() {
            return tipicid;
        }

        public int getTopicimgid() {
            return topicimgid;
        }

        public String getTopicimgname() {
            return topicimgname;
        }

        public Object getToptime() {
            return toptime;
        }

        public Object getUsergroupid() {
            return usergroupid;
        }

        public Object getUsertype() {
            return usertype;
        }

        public int getViewtotal() {
            return viewtotal;
        }

        public int getWheelno() {
            return wheelno;
        }

        public void setChanger(String changer) {
            this.changer = changer;
        }

        public void setChangetime(String changetime) {
            this.changetime = changetime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public void setImgstatus(int imgstatus) {
            this.imgstatus = imgstatus;
        }

        public void setIncontent(String incontent) {
            this.incontent = incontent;
        }

        public void setIncontenttype(int incontenttype) {
            this.incontenttype = incontenttype;
        }

        public void setIntype(int intype) {
            this.intype = intype;
        }

        public void setOrdertotal(int ordertotal) {
            this.ordertotal = ordertotal;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setTipicid(int tipicid) {
            this.tipicid = tipicid;
        }

        public void setTopicimgid(int topicimgid) {
            this.topicimgid = topicimgid;
        }

        public void setTopicimgname(String topicimgname) {
            this.topicimgname = topicimgname;
        }

        public void setToptime(Object toptime) {
            this.toptime = toptime;
        }

        public void setUsergroupid(Object usergroupid) {
            this.usergroupid = usergroupid;
        }

        public void setUsertype(Object usertype) {
            this.usertype = usertype;
        }

        public void setViewtotal(int viewtotal) {
            this.viewtotal = viewtotal;
        }

        public void setWheelno(int wheelno) {
            this.wheelno = wheelno;
        }
    }
}
