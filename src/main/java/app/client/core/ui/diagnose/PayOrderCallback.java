/*
 * Handles the answer to a join-order request for the chosen pay type and starts the matching
 * payment through DiagnoseScanSNActivity's static helpers. On a failure toast it closes the
 * loading dialog.
 */
package app.client.core.ui.diagnose;

import com.JALTANEX.kabayijia.bean.response.PadJoinOrderPayInfoBean;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseScanSNActivity;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * The join order is made; pay type 1 goes to Alipay, 2 to WeChat.
 */
public class PayOrderCallback extends ResultCallback<PadJoinOrderPayInfoBean> {

    public final DiagnoseScanSNActivity activity;
    public final int payType;

    public PayOrderCallback(DiagnoseScanSNActivity activity, int payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onSuccess(PadJoinOrderPayInfoBean data) {
        // Only payType 1 takes this branch; every other value, not just 2, takes the else branch.
        // Only the else branch dismisses the loading dialog here.
        if (payType == 1) {
            DiagnoseScanSNActivity.startAlipay(activity, data);
        } else {
            LoadingDialog.dismissLoading();
            DiagnoseScanSNActivity.startWechatPay(activity, data);
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        LoadingDialog.dismissLoading();
    }
}
