/*
 * ShareSDK callback used by the course share dialog with the Wechat platform. Every outcome closes
 * the dialog. Only a completed share also reports the course infoid with the fixed values "2" and
 * "5", through the presenter returned by getPresenterForCollect. Error and cancel details are
 * ignored.
 */
package app.college.ui;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;

import app.presenter.OrderPresenter;

import java.util.HashMap;

/**
 * 微信分享回调接口
 */

public class WechatShareListener implements PlatformActionListener {

    /**
     * The dialog to close, and the way to reach its activity.
     */
    public final CourseShareDialog shareDialog;

    public WechatShareListener(CourseShareDialog shareDialog) {

        this.shareDialog = shareDialog;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        shareDialog.dismiss();
        CourseDescriptionActivity.getPresenterForCollect(shareDialog.activity).submitReport(
                CourseDescriptionActivity.getCourse(shareDialog.activity).getInfoid(),
                "2",
                "5"
        );
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        shareDialog.dismiss();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        shareDialog.dismiss();
    }
}
