/*
 * Receives ShareSDK third-party login callbacks and passes the result to LoginActivity through
 * UIHandler. Only onComplete acts; onError and onCancel do nothing. The message carries what=1 for
 * QQ or what=2 for WeChat, the action code in arg2, and an "id&nickname" string in obj.
 */
package app.ui.login.listener;

import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.JALTANEX.kabayijia.ui.login.LoginActivity;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPlatformActionListener implements PlatformActionListener {

    public final LoginActivity loginActivity;

    public LoginPlatformActionListener(LoginActivity activity) {
        loginActivity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // If the activity's platform is neither QQ nor WeChat, this message is never sent.
        Message msg = Message.obtain();
        // The branch follows the platform stored in the activity, not the platform argument.
        if (TextUtils.equals(LoginActivity.getPlatform(loginActivity).getName(), QQ.NAME)) {
            msg.what = 1;
            msg.arg2 = i;
            //QQ登录
            try {
                // QQ takes userID and nickname from the platform's exported JSON; on a
                // JSONException obj stays null, but the message is still sent.
                JSONObject jsonObject = new JSONObject(platform.getDb().exportData());
                msg.obj = jsonObject.getString("userID") + "&"
                        + jsonObject.getString("nickname");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UIHandler.sendMessage(msg, loginActivity);
        } else if (TextUtils.equals(LoginActivity.getPlatform(loginActivity).getName(), Wechat.NAME)) {
            //微信登录
            msg.what = 2;
            msg.arg2 = i;
            // WeChat reads the keys from the callback map; a missing key becomes the text "null"
            // in the joined string.
            msg.obj = hashMap.get("unionid") + "&"
                    + hashMap.get("nickname");
            UIHandler.sendMessage(msg, loginActivity);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }
}
