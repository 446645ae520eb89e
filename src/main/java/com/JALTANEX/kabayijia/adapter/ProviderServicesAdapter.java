/*
 * Lists provider services as a multi-choice list. Each tap on a row's checkbox icon flips that
 * service's sel flag and redraws the list.
 */
package com.JALTANEX.kabayijia.adapter;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.ProviderServiceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProviderServicesAdapter extends BaseQuickAdapter<ProviderServiceBean, BaseViewHolder> {

    public ProviderServicesAdapter() {
        super(R.layout.item_provider_services, null);
        // Child clicks come only from selImg, which convert registers, and toggle the tapped row.
        setOnItemChildClickListener((adapter, view, position) -> handleSelClick(this, getItem(position)));
    }

    /**
     * Static entry used by the click listener; it passes the work to the adapter's own toggle.
     */
    public static void handleSelClick(ProviderServicesAdapter adapter, ProviderServiceBean item) {
        adapter.toggleSelection(item);
    }

    // 切换选择状态
    public final void toggleSelection(ProviderServiceBean item) {
        // Flips the flag, true to false and false to true, without touching other rows.
        item.setSel(item.getSel() ? false : true); // 切换选择状态
        // Rebinds every row, though only the tapped row's image changes.
        notifyDataSetChanged(); // 更新界面
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderServiceBean item) {
        helper.setText(R.id.contentLab, item.getSdName());
        helper.setImageResource(R.id.selImg, item.getSel() ? R.mipmap.checkbox_sel_retangle : R.mipmap.checkbox_nor_retangle);
        helper.addOnClickListener(R.id.selImg);
    }
}
