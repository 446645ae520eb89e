/*
 * Runs after a payment call posts its result map: it hides the loading dialog, reads resultStatus
 * from the map, and shows a success, user-cancel or failure toast. On success it also sends event
 * 1003 on the RxBus.
 */
package app.member.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.MemberFragment;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

import java.util.Map;

public class MemberPayResultHandler extends Handler{
    public final MemberFragment fragment;

    public MemberPayResultHandler(MemberFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        LoadingDialog.hideLoading();
        // msg.obj must be a map of strings or null; a null map leaves resultStatus null, which
        // falls through to the failure toast.
        Map<String, String> result = (Map<String, String>) msg.obj;
        String resultStatus = null;
        if (result != null) {
            for (String key : result.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus =  result.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    String resultInfo =  result.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    String memo = result.get(key);
                }
            }
        }

        if (TextUtils.equals(resultStatus, "9000")){
            UiUtils.showToast(fragment.getString(R.string.sys_pay_success));
            // Sends 1003 only on status 9000, so subscribers hear of successful payments alone.
            RxBus.get().send(1003);
        } else {
            // 判断resultStatus 为非"9000"则代表可能支付失败
            if (TextUtils.equals(resultStatus, "6001")){
                // Status 6001 gets the cancel message; every other non-9000 status, null included,
                // lands on the failure toast.
                UiUtils.showToast(fragment.getString(R.string.sys_user_cancel));
            } else {
                UiUtils.showToast(fragment.getString(R.string.sys_pay_failed));
            }
        }
    }
}
