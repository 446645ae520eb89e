/*
 * Wraps one search-result DatumBean, or a header string, as a row for the sectioned multi-type
 * list adapter of BaseRecyclerViewAdapterHelper; getItemType reports the row's type code.
 */
package com.JALTANEX.kabayijia.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class SearchListBean  extends SectionMultiEntity<DatumBean> implements MultiItemEntity {


    /**
     * Row type codes; a header built with the boolean and String constructor leaves itemType at 0,
     * the same value as ITEM_INFO.
     */
    public static final int ITEM_INFO = 0;
    public static final int MORE_DOC = 1;
    public static final int MORE_VIDEO = 2;
    public static final int MORE_FAULT = 3;
    public int itemType;
    public String keyword;
    public String headName;

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    /**
     * 搜索关键字
     */
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * item处理
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    public SearchListBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * For example, new SearchListBean(datum, MORE_VIDEO) makes getItemType return 2; headName
     * stays null unless the three-argument form is used, and keyword is set by no constructor.
     */
    public SearchListBean(DatumBean t, int itemType) {
        super(t);
        this.itemType = itemType;
    }
    public SearchListBean(DatumBean t, int itemType,String headName) {
        super(t);
        this.itemType = itemType;
        this.headName = headName;
    }
}
