/*
 * Lists the user's diagnose pads, showing the pad serial in name and the product info name in
 * info. It reuses item_mine_diagnose_user, the same layout as the diagnose user list.
 */
package com.JALTANEX.kabayijia.adapter;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DiagnosePadBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineDiagnosePadAdapter extends BaseQuickAdapter<DiagnosePadBean, BaseViewHolder> {

    public MineDiagnosePadAdapter() {
        super(R.layout.item_mine_diagnose_user, null);
    }

    @Override
    public void convert(BaseViewHolder holder, DiagnosePadBean item) {
        holder.setText(R.id.name, item.getPadSn());
        holder.setText(R.id.info, item.getProductInfoName());
    }
}
