/*
 * Guide dismiss listener whose constructor and both callbacks do nothing, so cancelling or
 * dismissing the guide triggers no further action.
 */
package app.college.ui;

import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;

import app.client.core.widget.guide.GuideBuilder;

public class ShareDialogListener implements GuideBuilder.DismissListener {
    public ShareDialogListener(VideoDetailActivity videoDetailActivity) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }
}
