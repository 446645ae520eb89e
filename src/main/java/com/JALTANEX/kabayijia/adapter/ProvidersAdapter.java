/*
 * Lists provider names and marks the row at selectedPosition as selected so its styling can
 * change.
 */
package com.JALTANEX.kabayijia.adapter;

import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.ProvidersBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

// 供应商适配器
public class ProvidersAdapter extends BaseQuickAdapter<ProvidersBean, BaseViewHolder> {
    /**
     * The first row starts selected.
     */
    public int selectedPosition = 0;

    public ProvidersAdapter() {
        super(R.layout.item_diagnostic, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ProvidersBean item) {
        TextView tv = (TextView) helper.getView(R.id.tv_diagnostic);
        helper.setText(R.id.tv_diagnostic, item.getProvider());
        // Selection is cleared before the check so a reused row does not stay selected.
        tv.setSelected(false);
        if (helper.getLayoutPosition() == selectedPosition)
            tv.setSelected(true);
    }

    /**
     * Forces a full rebind so the previous selection is cleared.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
