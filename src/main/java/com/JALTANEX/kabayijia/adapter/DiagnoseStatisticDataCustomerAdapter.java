/*
 * Lists a diagnose customer's cars, showing the phone number, plate number and registration time
 * on each row of item_minedata_customer.
 */
package com.JALTANEX.kabayijia.adapter;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DiagnoseCustomerCarInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.log.DateUtils;

public class DiagnoseStatisticDataCustomerAdapter extends BaseQuickAdapter<DiagnoseCustomerCarInfoBean, BaseViewHolder> {

    public DiagnoseStatisticDataCustomerAdapter() {
        super(R.layout.item_minedata_customer, null);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnoseCustomerCarInfoBean item) {
        DiagnoseCustomerCarInfoBean bean = item;

        helper.setText(R.id.phoneLab,bean.getCarPhone());//手机号
        helper.setText(R.id.carNumLab,bean.getPlateNo());//车牌号
        // The registration time is passed through DateUtils.formatDate with DATE_PATTERN before
        // display.
        helper.setText(R.id.timeLab, DateUtils.formatDate(bean.getRegisterTime(), DateUtils.DATE_PATTERN));//时间
    }
}
