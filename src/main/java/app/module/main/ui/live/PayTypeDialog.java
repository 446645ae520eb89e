package app.module.main.ui.live;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.live.KaKaLiveActivity;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 选择支付方式：微信 2，支付宝 1
 */
public class PayTypeDialog extends BaseDialog {
    public final KaKaLiveActivity activity;

    public PayTypeDialog(KaKaLiveActivity activity, Context context, int layoutId) {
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
        // onOrderCreated 按 payType 选择支付渠道
        activity.payType = payType;
        LoadingDialog.showLoading(activity);
        activity.mPresenter.createOrder(activity.liveInfo.getLiverecid(), payType);
    }
}
