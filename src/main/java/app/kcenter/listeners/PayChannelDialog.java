/*
 * Pay-channel chooser for an order number fixed at construction. Either pay row closes the dialog,
 * stores its pay type on the activity (rl_weixin_pay 2, rl_alipay 1), shows loading, and asks the
 * presenter to pay orderNo with that type; cancel only closes the dialog.
 */
package app.kcenter.listeners;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.kcenter.GoodsInfoActivity;

import app.presenter.GoodsPresenter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 支付渠道
 */
public class PayChannelDialog extends BaseDialog {

    public final GoodsInfoActivity activity;
    public final String orderNo;

    public PayChannelDialog(GoodsInfoActivity activity, Context context, int theme, String orderNo) {
        super(context, theme, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setOnClickListener(R.id.rl_weixin_pay, (v) -> {
            dismiss();
            // The type must be stored before payOrder runs, because payOrder receives it read back
            // from the activity.
            GoodsInfoActivity.setPayType(activity, 2);
            LoadingDialog.show(activity);
            GoodsInfoActivity.getPresenterInstance(activity).payOrder(orderNo, GoodsInfoActivity.getPayType(activity));
        });
        holder.setOnClickListener(R.id.rl_alipay, (v) -> {
            dismiss();
            GoodsInfoActivity.setPayType(activity, 1);
            LoadingDialog.show(activity);
            GoodsInfoActivity.getPresenterHandle(activity).payOrder(orderNo, GoodsInfoActivity.getPayType(activity));
        });
        holder.setOnClickListener(R.id.tv_cancel, (v) -> dismiss());
    }
}
