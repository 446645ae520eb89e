/*
 * Handles a payment result message: it hides the loading dialog, reads the resultStatus entry from
 * the map in msg.obj and shows a toast for success, user cancel or failure.
 */
package app.member.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.MemberInterestsActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.util.UiUtils;
import app.ui.dialog.LoadingDialog;

import java.util.Map;

public class PayResultHandler extends Handler {
    public final MemberInterestsActivity activity;

    public PayResultHandler(MemberInterestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        LoadingDialog.hide();
        // msg.obj must be a Map of String to String; a null map leaves resultStatus null, which
        // falls through to the failure toast.
        Map<String, String> deals = (Map<String, String>) msg.obj;
        String resultStatus = null;
        if (deals != null) {
            for (String key : deals.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = deals.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    String result = deals.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    String memo = deals.get(key);
                }
            }
        }

        // "9000" shows the success string and sends 1003 on RxBus; "6001" shows the cancel string;
        // any other status, including none, shows the failure string.
        if (TextUtils.equals(resultStatus, "9000")) {
            //支付成功
            UiUtils.showToast(activity.getString(R.string.sys_pay_success));
            RxBus.get().send(1003);
        } else if (TextUtils.equals(resultStatus, "6001")) {
            UiUtils.showToast(activity.getString(R.string.sys_user_cancel));
        } else {
            UiUtils.showToast(activity.getString(R.string.sys_pay_failed));
        }
    }
}
