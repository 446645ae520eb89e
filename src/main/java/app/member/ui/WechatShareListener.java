/*
 * Share callback for the message activity: a completed share submits a collect record for the
 * current message id with the fixed arguments "2" and "6" through getPresenter, while cancel and
 * error do nothing.
 */
package app.member.ui;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.JALTANEX.kabayijia.ui.member.MessageWebActivity;

import app.presenter.CollectSubmitPresenter;

import java.util.HashMap;

public class WechatShareListener implements PlatformActionListener {
    public final MessageWebActivity activity;
    public WechatShareListener(MessageWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        MessageWebActivity.getPresenter(activity).submitCollect(MessageWebActivity.getMessageId(activity), "2", "6");
        //success
    }
    @Override
    public void onCancel(Platform platform, int i) {}
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {}
}
