package app.college.ui;

import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;

import app.support.ui.guide.GuideBuilder;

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
