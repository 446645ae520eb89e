/*
 * Binds each sign-in record to a row showing its date, coins earned and a marker when that day was
 * signed.
 */
package com.JALTANEX.kabayijia.adapter;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.SignInRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//签到记录的列表
public class SignInRecordAdapter extends BaseQuickAdapter<SignInRecordBean, BaseViewHolder> {
    public SignInRecordAdapter() {
        super(R.layout.item_signin_record, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SignInRecordBean item) {
        helper.setText(R.id.tv_time, item.getDate());
        // The plus sign is added in front of the coin number, so 5 shows as "+5".
        helper.setText(R.id.tv_coin_number, "+" + item.getCoinNumber());
        // setVisible keeps the marker's space in the layout even when hidden.
        helper.setVisible(R.id.iv_day_record, item.isSignIn());
    }
}
