/*
 * On success it closes the loading dialog, stores the price on the activity as an int, and opens
 * the pay type choice. On a failure toast it only closes the loading dialog.
 */
package app.client.core.ui.diagnose;

import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseScanSNActivity;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * The check answers the device's join price; the payment choice follows.
 */
public class ScanSnSubmitCallback extends ResultCallback<String> {

    public final DiagnoseScanSNActivity activity;

    public ScanSnSubmitCallback(DiagnoseScanSNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String joinPrice) {
        LoadingDialog.dismissLoading();
        // The cast truncates toward zero, so "199.9" becomes 199. Text that is not a number makes
        // Double.parseDouble throw NumberFormatException.
        DiagnoseScanSNActivity.setJoinPrice(activity, (int) Double.parseDouble(joinPrice));
        DiagnoseScanSNActivity.callShowPayTypeDialog(activity);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        LoadingDialog.dismissLoading();
    }
}
