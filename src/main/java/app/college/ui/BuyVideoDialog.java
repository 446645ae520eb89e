/*
 * Shows a pay-to-watch prompt over the video detail screen. The prompt states the trial length in
 * seconds and offers cancel or buy. Both buttons first return the player to portrait through the
 * activity's orientation helper. Cancel then closes the dialog, and buy hands off to the
 * activity's payment-type chooser.
 */
package app.college.ui;

import android.content.Context;
import android.view.View;

import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.talnelio.lib_common.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

public class BuyVideoDialog extends BaseDialog {
    public final VideoDetailActivity activity;

    public BuyVideoDialog(VideoDetailActivity videoDetailActivity, Context context, int layoutResId) {
        super(context, layoutResId, R.style.dialog);
        this.activity = videoDetailActivity;
    }

    @Override
    public void bindViews(DialogHolder dialogHolder) {
        dialogHolder.getView(com.JALTANEX.kabayijia.R.id.iv_vip_icon).setVisibility(View.GONE);
        // tryViewMillis is divided by 1000 to fill the seconds placeholder, so 30000 shows as 30.
        // Integer division drops any remainder, so 1500 shows as 1.
        dialogHolder.setText(com.JALTANEX.kabayijia.R.id.tv_message,
                this.activity.getString(com.JALTANEX.kabayijia.R.string.commercial_video_need_to_pay,
                VideoDetailActivity.tryViewMillis / 1000L));
        dialogHolder.setTextResource(com.JALTANEX.kabayijia.R.id.tv_dredge, com.JALTANEX.kabayijia.R.string.buy);
        dialogHolder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, view -> {
            dismissDialog();
            VideoDetailActivity.getOrientationUtils(this.activity).backToProtVideo();
        });
        dialogHolder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_dredge, view -> {
            // Unlike cancel, this handler does not dismiss the dialog itself before the payment
            // chooser is called.
            VideoDetailActivity.getOrientationUtils(this.activity).backToProtVideo();
            VideoDetailActivity.callChoosePayType(this.activity);
        });
    }
}
