/*
 * Lists diagnostic labels and highlights the row whose layout position equals selectedPosition,
 * which is the first row by default.
 */
package com.JALTANEX.kabayijia.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 诊断项适配器
 *
 */
public class DiagnosticAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selectedPosition = 0;

    public DiagnosticAdapter() {
        super(R.layout.item_diagnostic, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tvDiagnostic = helper.getView(R.id.tv_diagnostic);
        helper.setText(R.id.tv_diagnostic, item);
        // Clearing the selection first stops a recycled view from keeping the highlight of a row
        // it showed before.
        tvDiagnostic.setSelected(false);
        if (helper.getLayoutPosition() == selectedPosition) {
            tvDiagnostic.setSelected(true);
        }
        // Only the row whose text matches the diagnostic_fcar string changes its end icon: an
        // arrow when selected and the more icon otherwise.
        if (TextUtils.equals(item, mContext.getString(R.string.diagnostic_fcar))) {
            if (tvDiagnostic.isSelected()) {
                tvDiagnostic.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_arrow, 0);
            } else {
                tvDiagnostic.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more2, 0);
            }
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinding every row takes the highlight off the old row as well as putting it on the new
        // one.
        notifyDataSetChanged();
    }

}
