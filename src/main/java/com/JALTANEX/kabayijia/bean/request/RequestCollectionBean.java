/*
 * Request parameters for collection operations and paged collection queries: record id, member,
 * parent, the resource's ID, type and name, plus page and rows. All fields are public Strings with
 * no defaults, so callers must turn numeric paging values into text, and unset fields stay null.
 */
package com.JALTANEX.kabayijia.bean.request;

public class RequestCollectionBean {

    public String id;
    public String memberID;
    public String parentID;
    public String resID;
    public String resType;
    public String resName;
    public String page;
    public String rows;

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getResID() {
        return resID;
    }

    public void setResID(String resID) {
        this.resID = resID;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }
}
