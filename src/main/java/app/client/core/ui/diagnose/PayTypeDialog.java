package app.client.core.ui.diagnose;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseScanSNActivity;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 加盟费支付方式
 */
public class PayTypeDialog extends BaseDialog {

    public final DiagnoseScanSNActivity activity;

    public PayTypeDialog(DiagnoseScanSNActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setOnClickListener(R.id.rl_weixin_pay, v -> {
            dismiss();
            LoadingDialog.show(activity);
            DiagnoseScanSNActivity.requestPayOrder(activity, 2);
        });
        holder.setOnClickListener(R.id.rl_alipay, v -> {
            dismiss();
            LoadingDialog.show(activity);
            DiagnoseScanSNActivity.requestPayOrder(activity, 1);
        });
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
    }
}
