/*
 * Paging parameters for a list request. page and rows are held as strings, so callers convert
 * numbers before setting them.
 */
package com.JALTANEX.kabayijia.bean.request;

/**
 * 分页请求,page 与 rows 以字符串发送
 */
public class RequestPageBean {
    public String page;
    public String rows;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }
}
