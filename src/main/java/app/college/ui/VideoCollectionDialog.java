/*
 * Asks the user to confirm removing a video from the collection on the video detail screen. Cancel
 * only closes it. Confirm closes it, shows the loading dialog and passes a collection ID to
 * loadResourceStatus on one of the activity's presenters. Both the ID and the presenter are chosen
 * by the activity's clicked video position.
 */
package app.college.ui;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.talnelio.lib_common.R;

import app.presenter.VideoDetailPresenter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 视频取消收藏
 */

public class VideoCollectionDialog extends BaseDialog {
    public final VideoDetailActivity activity;

    public VideoCollectionDialog(VideoDetailActivity activity, Context context, int dialogResId) {
        super(context, dialogResId, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        ((ImageView) holder.getView(com.JALTANEX.kabayijia.R.id.iv_vip_icon)).setImageResource(com.JALTANEX.kabayijia.R.mipmap.icon_notarize);
        holder.setTextRes(com.JALTANEX.kabayijia.R.id.tv_message, com.JALTANEX.kabayijia.R.string.member_want_to_cancel_collection);
        holder.setTextRes(com.JALTANEX.kabayijia.R.id.tv_dredge, com.JALTANEX.kabayijia.R.string.confirm);

        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, v -> {
            dismiss();
        });
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_dredge, v -> {
            dismiss();
            LoadingDialog.show(activity);
            // A position of -1 means no list item was chosen, so the ID comes from the activity's
            // main video info and goes to getPresenterForComment. Any other position, for example
            // 2, reads the adapter item at index 2 and uses getPresenterForPlay, so that position
            // must lie inside the adapter data.
            if (VideoDetailActivity.getClickedVideoPosition(activity) != -1) {
                VideoDetailActivity.getPresenterForPlay(activity).loadResourceStatus(VideoDetailActivity.getVideoAdapter(activity).getData().get(VideoDetailActivity.getClickedVideoPosition(activity)).getCollectionID());
            } else {
                VideoDetailActivity.getPresenterForComment(activity).loadResourceStatus(VideoDetailActivity.getVideoInfo(activity).getCollectionID());
            }
        });

    }
}
