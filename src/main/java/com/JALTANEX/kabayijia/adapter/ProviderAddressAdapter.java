/*
 * Lists provider addresses, writing each bean's address content into a single label per row.
 */
package com.JALTANEX.kabayijia.adapter;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.ProviderAddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProviderAddressAdapter extends BaseQuickAdapter<ProviderAddressBean, BaseViewHolder> {

    public ProviderAddressAdapter() {
        // Starts with no data; rows come from data set on the adapter later.
        super(R.layout.item_provider_address, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderAddressBean item) {
        helper.setText(R.id.addContnetLab, item.getAddContent());
    }
}
