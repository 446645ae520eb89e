/*
 * Runs after push registration succeeds. It binds the push account to the saved user's phone,
 * applies any tags held by the activity, and then switches the stored push tag between VIP_USER
 * and NORMAL_USER by user level. Any exception in these steps is logged, and the remaining steps
 * are skipped.
 */
package app.ui.main.startup;

import android.text.TextUtils;

import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.ui.main.MainActivity;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import app.log.Logger;
import app.log.SpUtils;

import java.util.Objects;

/** 推送服务绑定账号 */
public class PushBindCallback implements XGIOperateCallback {
    public final MainActivity activity;

    public PushBindCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
  public void onSuccess(Object data, int flag) {
    try {
      // requireNonNull makes a missing saved user throw, so the catch skips the binding and every
      // tag step below.
      XGPushManager.bindAccount(activity.getApplicationContext(),
              ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getPhone());
      if (MainActivity.getPushTags(activity) != null) {
        XGPushManager.setTags(activity, "pushTags", MainActivity.getPushTags(activity));
      }

      UserInfoBean userInfo = (UserInfoBean) SpUtils.getObject("user_info");
      String tag = SpUtils.getString("push_tag");
      if (userInfo != null) {
        int level = userInfo.getLevel();
        if (level > 0) {
          // The stored string keeps markers such as "&NORMAL_USER&". E.g. level 2 with tag
          // "&NORMAL_USER&" deletes NORMAL_USER, sets VIP_USER and saves "&VIP_USER&"; a second
          // run finds that marker and does nothing.
          if (TextUtils.indexOf(tag, "&VIP_USER&") == -1) {
            XGPushManager.deleteTag(activity, "NORMAL_USER");
            XGPushManager.setTag(activity, "VIP_USER");
            SpUtils.putString("push_tag", tag.replace("&NORMAL_USER&", "") + "&VIP_USER&");
          }
        } else {
          if (TextUtils.indexOf(tag, "&NORMAL_USER&") == -1) {
            XGPushManager.deleteTag(activity, "VIP_USER");
            XGPushManager.setTag(activity, "NORMAL_USER");
            SpUtils.putString("push_tag", tag.replace("&VIP_USER&", "") + "&NORMAL_USER&");
          }
        }
      }
    } catch (Exception e) {
      Logger.debug("推送账号绑定异常");
    }
  }

  @Override
  public void onFail(Object data, int errCode, String msg) {}
}
