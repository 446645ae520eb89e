/*
 * Guide dismiss listener for the video detail screen. When the guide is dismissed it asks the
 * activity to show its share tooltip; cancel does nothing.
 */
package app.college.ui;

import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;

import app.client.core.widget.guide.GuideBuilder;

public class VideoDismissListener implements GuideBuilder.DismissListener {

    public final VideoDetailActivity activity;
    public VideoDismissListener(VideoDetailActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {
        VideoDetailActivity.callShowShareTooltip(activity);
    }
}
