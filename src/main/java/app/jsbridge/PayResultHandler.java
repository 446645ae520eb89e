/*
 * Handles a payment result delivered as a Handler message: it closes the loading dialog, reads the
 * status from the string map in msg.obj and shows a success, cancel or failure toast. Only success
 * also posts RxBus event 1003.
 */
package app.jsbridge;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.log.SpUtils;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

import java.util.Map;

public class PayResultHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {

        // Closing the dialog first means it goes away on every outcome, including a null result.
        LoadingDialog.dismiss();
        // The cast checks only that msg.obj is a Map, throwing ClassCastException otherwise; a
        // null obj gives a null map, which the check below handles.
        Map<String, String> payResult = (Map<String, String>) msg.obj;
        // 支付结果返回的状态码
        String resultStatus = null;
        // 支付结果返回的信息
        String resultInfo = null;
        String memo = null;
        if (payResult != null) {
            // Keys other than resultStatus, result and memo are ignored while scanning the map.
            for (String key : payResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = payResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    resultInfo = payResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = payResult.get(key);
                }
            }
        }
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            UiUtils.showToast(SpUtils.getContext().getString(R.string.sys_pay_success));
            RxBus.get().send(1003);
        } else {
            // A null map or missing resultStatus leaves the status null, which matches neither
            // code and ends in the failure toast.
            if (TextUtils.equals(resultStatus, "6001")) {
                //用户取消
                UiUtils.showToast(SpUtils.getContext().getString(R.string.sys_user_cancel));
            } else {
                // 其他值判断为支付失败
                UiUtils.showToast(SpUtils.getContext().getString(R.string.sys_pay_failed));
            }
        }
    }
}
