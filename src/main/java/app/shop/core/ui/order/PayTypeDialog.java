/*
 * Payment-type choice on the order screen: stores the picked type on OrderInfoActivity, shows the
 * spinner and asks the presenter for payment info.
 */
package app.shop.core.ui.order;

import android.content.Context;

import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;

import app.ui.dialog.LoadingDialog;
import app.ui.dialog.PayTypeChoiceDialog;

/**
 * 选择支付方式：微信 2，支付宝 1
 */
public class PayTypeDialog extends PayTypeChoiceDialog {
    public final OrderInfoActivity activity;

    public PayTypeDialog(OrderInfoActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    public void pay(int payType) {
        dismiss();
        // onPayInfoLoaded 按 payType 选择支付渠道
        activity.payType = payType;
        // OrderPayInfoCallback closes this spinner in its showToast.
        LoadingDialog.show(activity);
        activity.presenter.loadPayInfo(activity.orderInfo.getGoodsorderid(), payType);
    }
}
