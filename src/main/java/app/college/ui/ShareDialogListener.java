package app.college.ui;

import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;

import d.a.a.f.a.h_2;

/**
 * Both callbacks do nothing, and the activity argument is not kept.
 */
public class ShareDialogListener implements h_2.a_2 {
    public ShareDialogListener(VideoDetailActivity videoDetailActivity) {
    }

    @Override
    public void a() {
    }

    @Override
    public void onDismiss() {
    }
}
