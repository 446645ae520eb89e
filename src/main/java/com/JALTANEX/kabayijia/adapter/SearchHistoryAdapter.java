/*
 * Shows past search terms, one string per row, written into the name label.
 */
package com.JALTANEX.kabayijia.adapter;

import com.JALTANEX.kabayijia.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter() {
        super(R.layout.item_search_history);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The item is the raw history string, shown unchanged.
        helper.setText(R.id.name, item);
    }
}
