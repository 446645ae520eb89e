/*
 * Share callback for the message activity: a completed share submits a collect record for the
 * current message id with the fixed arguments "2" and "6" through the activity's presenter
 * reference, while cancel and error do nothing.
 */
package app.member.ui;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.JALTANEX.kabayijia.ui.member.MessageWebActivity;

import app.presenter.CollectSubmitPresenter;

import java.util.HashMap;

//分享回调监听
public class MomentsShareListener implements PlatformActionListener {
    public final MessageWebActivity activity;
    public MomentsShareListener(MessageWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        MessageWebActivity.getPresenterRef(activity).submitCollect(MessageWebActivity.getMessageId(activity), "2", "6");
    }
    @Override
    public void onCancel(Platform platform, int i) {}
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {}
}
