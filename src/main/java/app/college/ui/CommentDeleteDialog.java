/*
 * Confirms deletion of the comment last tapped in the video comment list, then sends the request.
 * On confirm it closes itself, shows a loading indicator, reads the comment id at the fragment's
 * clicked position in its adapter, and passes that id to the repository's reportVideoComment call.
 * A VideoRefreshObserver bound to the fragment's presenter receives the result.
 */
package app.college.ui;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.bean.response.VideoCommentBean;
import com.JALTANEX.kabayijia.ui.college.VideoCommentFragment;
import com.talnelio.lib_common.R;

import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.presenter.VideoRefreshObserver;
import app.presenter.VideoUploadTask;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

public class CommentDeleteDialog extends BaseDialog {
    public final VideoCommentFragment fragment;

    public CommentDeleteDialog(VideoCommentFragment videoCommentFragment, Context context, int layoutResId) {
        super(context, layoutResId, R.style.dialog);
        this.fragment = videoCommentFragment;
    }

    @Override
    public void bindViews(DialogHolder dialogHolder) {
        ((ImageView) dialogHolder.getView(com.JALTANEX.kabayijia.R.id.iv_vip_icon))
                .setImageResource(com.JALTANEX.kabayijia.R.mipmap.icon_notarize);
        dialogHolder.setTextResource(com.JALTANEX.kabayijia.R.id.tv_message, com.JALTANEX.kabayijia.R.string.commercial_delete_comment);
        dialogHolder.setTextResource(com.JALTANEX.kabayijia.R.id.tv_dredge, com.JALTANEX.kabayijia.R.string.confirm);
        dialogHolder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, view -> {
            this.dismissDialog();
        });
        dialogHolder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_dredge, view -> {
            this.dismissDialog();
            LoadingDialog.show(VideoCommentFragment.getContext(fragment));
            VideoUploadTask task = VideoCommentFragment.getBasePresenter(fragment);
            // The clicked position must still index into the adapter data when confirm is tapped,
            // otherwise get throws.
            String commentid = VideoCommentFragment.getAdapter(fragment).getData()
                    .get(VideoCommentFragment.getClickedPosition(fragment)).getCommentid();
            ServiceHolder holder = task.requestHelper;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new VideoRefreshObserver(task));
            repository.reportVideoComment(commentid, subscriber);
            // The subscriber joins the presenter's request helper subscriptions alongside its
            // other requests.
            holder.subscriptions.add(subscriber);
        });
    }
}
