/*
 * Payment-type chooser: each row calls the subclass's pay with a fixed code, 2 for rl_weixin_pay
 * and 1 for rl_alipay; these listeners do not close the dialog, so pay must.
 */
package app.ui.dialog;

import android.content.Context;

import com.JALTANEX.kabayijia.R;

/**
 * 选择支付方式：微信 2，支付宝 1
 */
public abstract class PayTypeChoiceDialog extends BaseDialog {

    public PayTypeChoiceDialog(Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setOnClickListener(R.id.rl_weixin_pay, v -> pay(2));
        holder.setOnClickListener(R.id.rl_alipay, v -> pay(1));
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
    }

    public abstract void pay(int payType);
}
