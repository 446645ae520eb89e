package app.shop.core.ui.order;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 选择支付方式：微信 2，支付宝 1
 */
public class PayTypeDialog extends BaseDialog {
    public final OrderInfoActivity activity;

    public PayTypeDialog(OrderInfoActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setOnClickListener(R.id.rl_weixin_pay, v -> pay(2));
        holder.setOnClickListener(R.id.rl_alipay, v -> pay(1));
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
    }

    public void pay(int payType) {
        dismiss();
        // onPayInfoLoaded 按 payType 选择支付渠道
        activity.payType = payType;
        LoadingDialog.show(activity);
        activity.presenter.loadPayInfo(activity.orderInfo.getGoodsorderid(), payType);
    }
}
