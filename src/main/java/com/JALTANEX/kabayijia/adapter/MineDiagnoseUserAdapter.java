/*
 * Lists the users bound to a diagnose device, showing the phone number and a role label in
 * selected_text_color. A relation of 1 shows the administrator label; any other value shows the
 * technician label.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DiagnoseUserBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineDiagnoseUserAdapter extends BaseQuickAdapter<DiagnoseUserBean, BaseViewHolder> {

    public MineDiagnoseUserAdapter() {
        super(R.layout.item_mine_diagnose_user, null);
    }

    @Override
    public void convert(BaseViewHolder holder, DiagnoseUserBean item) {
        holder.setText(R.id.name, item.getPhone());
        TextView textView = holder.getView(R.id.info);
        // The colour is set on every bind, and the role text is replaced in both branches, so
        // recycled rows carry nothing over.
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.selected_text_color));
        if (item.getRelation() == 1) {
            textView.setText(mContext.getString(R.string.diagnose_minedata_administrator));
        } else {
            textView.setText(mContext.getString(R.string.diagnose_minedata_technician));
        }
    }
}
