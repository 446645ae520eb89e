/*
 * Binds each K-coin record to one row of item_kcoin_record, showing a plus or minus icon, the
 * signed coin amount, a reason label and the creation time. The record's type picks the direction
 * and its resType picks the reason string within that direction.
 */
package com.JALTANEX.kabayijia.adapter;

import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.KCoinRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

// K币记录适配器
public class KCoinRecordAdapter extends BaseQuickAdapter<KCoinRecordBean, BaseViewHolder> {
    /**
     * No data is passed in, so the list starts empty until data is supplied to the base adapter.
     */
    public KCoinRecordAdapter() {
        super(R.layout.item_kcoin_record, null);
    }

    @Override
    public void convert(BaseViewHolder helper, KCoinRecordBean item) {
        // Type 0 is treated as a gain; every other type value falls into the deduction branch.
        ImageView image = helper.getView(R.id.iv_img);
        if (item.getType() == 0) {
            image.setImageResource(R.mipmap.icon_add2);
            // The sign is added outside the formatted string, so a gain of 20 shows "+" followed
            // by kcenter_coin formatted with 20.
            helper.setText(R.id.tv_coin_number, "+" + mContext.getString(R.string.kcenter_coin, item.getCoinQty()));
            // Gain reasons use codes 1 to 8; for any other code no case runs and tv_type is not
            // set in this call.
            switch (item.getResType()) {
                case 1:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_add1));
                    break;
                case 2:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_add2));
                    break;
                case 3:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_add3));
                    break;
                case 4:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_add4));
                    break;
                case 5:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_add5));
                    break;
                case 6:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_add6));
                    break;
                case 7:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_add7));
                    break;
                case 8:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_add8));
                    break;
            }
        } else {
            // Deduction rows reuse the same ImageView and only swap the icon resource.
            image.setImageResource(R.mipmap.icon_subtract2);
            helper.setText(R.id.tv_coin_number, "-" + mContext.getString(R.string.kcenter_coin, item.getCoinQty()));
            // Deduction reasons use codes 0 to 4, a different range from gains, so the same number
            // maps to a different label here.
            switch (item.getResType()) {
                case 0:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_sub0));
                    break;
                case 1:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_sub1));
                    break;
                case 2:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_sub2));
                    break;
                case 3:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_sub3));
                    break;
                case 4:
                    helper.setText(R.id.tv_type, mContext.getString(R.string.goods_kcoin_restype_sub4));
                    break;
            }
        }
        // The time string is shown exactly as it comes from the record, with no formatting.
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
