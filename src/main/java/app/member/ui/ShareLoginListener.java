/*
 * Receives third-party login results for AccountSecurityActivity. Cancel and error only hide the
 * loading dialog. On completion it builds a Message with arg2 set to the action and obj set to
 * "id&nickname" and posts it to the activity through UIHandler. It uses what=1 and the userID from
 * the platform's exported database JSON when the activity's platform is QQ, and what=2 with the
 * unionid from the result map for Wechat.
 */
package app.member.ui;

import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.JALTANEX.kabayijia.ui.member.AccountSecurityActivity;
import com.mob.tools.utils.UIHandler;

import app.ui.dialog.LoadingDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareLoginListener implements PlatformActionListener {
    public final AccountSecurityActivity activity;

    public ShareLoginListener(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // 取消了登录
        LoadingDialog.hide();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // 登录成功
        Message msg = Message.obtain();
        // The branch follows the platform stored in the activity, not the platform argument; for
        // any other platform name no message is posted.
        if (TextUtils.equals(AccountSecurityActivity.getPlatform(activity).getName(), QQ.NAME)) {
            msg.what = 1;
            msg.arg2 = action;
            try {
                JSONObject jsonObject = new JSONObject(platform.getDb().exportData());
                String unionid = jsonObject.getString("userID");
                String nickname = jsonObject.getString("nickname");
                msg.obj = unionid + "&" + nickname;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UIHandler.sendMessage(msg, activity);
        } else if (TextUtils.equals(AccountSecurityActivity.getPlatform(activity).getName(), Wechat.NAME)) {
            msg.what = 2;
            msg.arg2 = action;
            Object unionid = hashMap.get("unionid");
            Object nickname = hashMap.get("nickname");
            // A missing map key is concatenated as the text "null", for example unionid absent and
            // nickname "Tom" gives "null&Tom".
            msg.obj = unionid + "&" + nickname;
            UIHandler.sendMessage(msg, activity);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // 登录失败
        LoadingDialog.hide();
    }
}
