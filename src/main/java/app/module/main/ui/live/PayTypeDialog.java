/*
 * Once a pay type is chosen, closes the chooser, shows the loading dialog and asks the presenter
 * to create an order for the shown live. LiveOrderCallback closes that loading dialog if ordering
 * fails.
 */
package app.module.main.ui.live;

import android.content.Context;

import com.JALTANEX.kabayijia.ui.live.KaKaLiveActivity;

import app.ui.dialog.LoadingDialog;
import app.ui.dialog.PayTypeChoiceDialog;

/**
 * 选择支付方式：微信 2，支付宝 1
 */
public class PayTypeDialog extends PayTypeChoiceDialog {
    public final KaKaLiveActivity activity;

    public PayTypeDialog(KaKaLiveActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    public void pay(int payType) {
        dismiss();
        // onOrderCreated 按 payType 选择支付渠道
        activity.payType = payType;
        LoadingDialog.showLoading(activity);
        activity.mPresenter.createOrder(activity.liveInfo.getLiverecid(), payType);
    }
}
