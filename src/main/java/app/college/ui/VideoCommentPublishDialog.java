/*
 * Lets the user write a comment on the video detail screen and submit it through the activity's
 * presenter. When bound, it focuses the text field and, 100 ms later, posts a message to the
 * activity's handler. Publishing shows a loading indicator and fills the presenter's videoRequest
 * with the video id and the trimmed text. It then sends that request with the repository's
 * uploadVideo call, and a CollectionDetailObserver receives the result.
 */
package app.college.ui;

import android.content.Context;
import android.widget.EditText;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestVideoBean;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;

import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.presenter.CollectionDetailObserver;
import app.presenter.VideoDetailPresenter;
import app.recycler.CommonUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

public class VideoCommentPublishDialog extends BaseDialog {
    public final VideoDetailActivity activity;

    public VideoCommentPublishDialog(VideoDetailActivity videoDetailActivity, Context context, int layoutResId, int themeResId) {
        super(context, layoutResId, themeResId);
        this.activity = videoDetailActivity;
    }

    @Override
    public void bindViews(final DialogHolder dialogHolder) {
        final EditText editText = (EditText) dialogHolder.getView(R.id.et_comment);
        editText.requestFocus();
        // The keyboard message is posted 100 ms after the field takes focus, not immediately
        // during binding.
        VideoDetailActivity.getHandler(this.activity).sendEmptyMessageDelayed(1, 100L);
        dialogHolder.setOnClickListener(R.id.tv_publish, view -> {
            LoadingDialog.show(VideoCommentPublishDialog.this.activity);
            // The presenter comes from getPresenterForOrder, and its requestHelper holds this
            // request's subscriber.
            VideoDetailPresenter task =
                    VideoDetailActivity.getPresenterForOrder(VideoCommentPublishDialog.this.activity);
            String videoId = VideoDetailActivity.getVideoId(VideoCommentPublishDialog.this.activity);
            String content = CommonUtils.getTrimmedText(editText);
            // videoRequest is created once, on first publish, and then reused, so each publish
            // overwrites the previous id and content.
            if (task.videoRequest == null) {
                task.videoRequest = new RequestVideoBean();
            }
            task.videoRequest.setVideoinfoid(videoId);
            task.videoRequest.setContent(content);
            ServiceHolder holder = task.requestHelper;
            ShopRepository repository = ShopRepository.getInstance();
            RequestVideoBean request = task.videoRequest;
            ResultSubscriber subscriber = new ResultSubscriber<>(new CollectionDetailObserver(task));
            repository.uploadVideo(request, subscriber);
            // Registering the subscriber keeps it in the presenter's shared subscription
            // collection.
            holder.subscriptions.add(subscriber);
        });
    }
}
