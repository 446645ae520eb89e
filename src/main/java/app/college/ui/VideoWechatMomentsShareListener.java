/*
 * ShareSDK result callback for a video share started from the share popup. Every outcome closes
 * the popup, but only a completed share goes on to call the detail presenter's loadVideoDetail
 * with the video id and the fixed arguments "2" and "5".
 */
package app.college.ui;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;

import app.presenter.VideoDetailPresenter;

import java.util.HashMap;

/**
 * Every outcome closes the popup, but only a completed share is recorded.
 */
public class VideoWechatMomentsShareListener implements PlatformActionListener {
    public final SharePopupDialog dialog;

    public VideoWechatMomentsShareListener(SharePopupDialog sharePopupDialog) {
        this.dialog = sharePopupDialog;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        this.dialog.dismissDialog();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The popup is closed first in every callback, so it never stays open after any result.
        this.dialog.dismissDialog();
        VideoDetailPresenter presenter =
                VideoDetailActivity.getPresenterForDetail(this.dialog.activity);
        String videoId = VideoDetailActivity.getVideoId(this.dialog.activity);
        presenter.loadVideoDetail(videoId, "2", "5");
    }

    @Override
    public void onError(Platform platform, int i, Throwable th) {
        this.dialog.dismissDialog();
    }
}
