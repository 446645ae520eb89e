/*
 * Payment-choice dialog for the join fee. Picking a type closes this dialog, shows the loading
 * dialog on the activity and asks DiagnoseScanSNActivity to request the pay order for that type.
 */
package app.client.core.ui.diagnose;

import android.content.Context;

import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseScanSNActivity;

import app.ui.dialog.LoadingDialog;
import app.ui.dialog.PayTypeChoiceDialog;

/**
 * 加盟费支付方式
 */
public class PayTypeDialog extends PayTypeChoiceDialog {

    public final DiagnoseScanSNActivity activity;

    public PayTypeDialog(DiagnoseScanSNActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    public void pay(int payType) {
        dismiss();
        LoadingDialog.show(activity);
        DiagnoseScanSNActivity.requestPayOrder(activity, payType);
    }
}
