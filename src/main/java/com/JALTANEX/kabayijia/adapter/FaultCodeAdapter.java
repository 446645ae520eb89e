/*
 * Binds fault code entries to rows that show the code, car kind, system and collect state. It also
 * registers the collect label for child clicks so the host can handle collecting.
 */
package com.JALTANEX.kabayijia.adapter;

import android.text.TextUtils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.FaultCodeInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 故障码列表适配器
 *
 */

public class FaultCodeAdapter extends BaseQuickAdapter<FaultCodeInfoBean, BaseViewHolder> {

    public FaultCodeAdapter() {
        super(R.layout.item_faultcode_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, FaultCodeInfoBean item) {
        // Only the row at layout position 0 turns the top divider on; this method never turns it
        // off.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.v_top_line, true);
        }
        helper.setText(R.id.tv_faultcode, item.getFaultCode());
        helper.setText(R.id.tv_car_type, item.getToCarkind());
        helper.setText(R.id.tv_car_sys, item.getToSystem());
        // An empty collection ID means not collected, so the label reads collect and is
        // unselected; any ID shows collected and selected.
        if (TextUtils.isEmpty(item.getCollectionID())) {
            helper.setText(R.id.tv_collect, mContext.getString(R.string.member_collect));
            helper.getView(R.id.tv_collect).setSelected(false);
        } else {
            helper.setText(R.id.tv_collect, mContext.getString(R.string.member_collected));
            helper.getView(R.id.tv_collect).setSelected(true);
        }
        helper.addOnClickListener(R.id.tv_collect);
    }
}
