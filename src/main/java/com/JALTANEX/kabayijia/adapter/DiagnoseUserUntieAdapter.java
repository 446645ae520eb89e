/*
 * Rows of diagnose users showing the phone number, each with an untie button.
 */
package com.JALTANEX.kabayijia.adapter;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DiagnoseUserBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DiagnoseUserUntieAdapter extends BaseQuickAdapter<DiagnoseUserBean, BaseViewHolder> {

    public DiagnoseUserUntieAdapter() {
        super(R.layout.item_diagnose_user_untie, null);
    }

    @Override
    public void convert(BaseViewHolder holder, DiagnoseUserBean item) {
        holder.setText(R.id.tv_phone, item.getPhone());
        // Taps on tv_untie reach the host through the child-click callback with this row's
        // position, which identifies the user to untie.
        holder.addOnClickListener(R.id.tv_untie);
    }
}
