/*
 * Confirms deletion of the comment last tapped on the video detail screen, then sends the request.
 * On confirm it closes itself, shows a loading indicator on the activity, and reads the comment id
 * at the activity's clicked comment position in its comment adapter. It passes that id to the
 * repository's reportVideoComment call. A CollectionStatusObserver bound to the activity's
 * VideoDetailPresenter receives the result.
 */
package app.college.ui;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.bean.response.VideoCommentBean;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.talnelio.lib_common.R;

import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.presenter.CollectionStatusObserver;
import app.presenter.VideoDetailPresenter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

public class DeleteCommentDialog extends BaseDialog {
    public final VideoDetailActivity activity;

    public DeleteCommentDialog(VideoDetailActivity videoDetailActivity, Context context, int layoutResId) {
        super(context, layoutResId, R.style.dialog);
        this.activity = videoDetailActivity;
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
            // The loading indicator is shown on the activity itself, since the dialog has just
            // been dismissed.
            LoadingDialog.show(DeleteCommentDialog.this.activity);
            VideoDetailPresenter presenter =
                    VideoDetailActivity.getPresenter(DeleteCommentDialog.this.activity);
            // The clicked comment position must still index into the adapter data, otherwise get
            // throws when confirm is tapped.
            String commentid =
                    VideoDetailActivity.getCommentAdapter(this.activity).getData().get(VideoDetailActivity.getClickedCommentPosition(this.activity)).getCommentid();
            ServiceHolder holder = presenter.requestHelper;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new CollectionStatusObserver(presenter));
            repository.reportVideoComment(commentid, subscriber);
            // The subscriber joins the presenter's request helper subscriptions with its other
            // requests.
            holder.subscriptions.add(subscriber);
        });
    }
}
