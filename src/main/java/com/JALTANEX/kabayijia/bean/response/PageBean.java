/*
 * A page of results of any element type, holding a total count and a list of rows.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;

/**
 * 分页数据
 */
public class PageBean<T> {
    public int total;
    public List<T> rows;

    public int getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }
}
