/*
 * Lets the user write a comment on the current video and submit it through the comment fragment's
 * presenter. When bound, it focuses the text field and, 100 ms later, posts a message to the
 * fragment's handler, which toggles the soft keyboard. Publishing shows a loading indicator and
 * fills the presenter's RequestVideoBean with the video id and the trimmed text. It then sends
 * that bean with the repository's uploadVideo call, and a VideoHideObserver receives the result.
 */
package app.college.ui;

import android.content.Context;
import android.widget.EditText;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestVideoBean;
import com.JALTANEX.kabayijia.ui.college.VideoCommentFragment;

import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.presenter.VideoHideObserver;
import app.presenter.VideoUploadTask;
import app.recycler.CommonUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

public class CommentPublishDialog extends BaseDialog {
    public final VideoCommentFragment fragment;

    public CommentPublishDialog(VideoCommentFragment videoCommentFragment, Context context, int layoutResId, int themeResId) {
        super(context, layoutResId, themeResId);
        this.fragment = videoCommentFragment;
    }

    @Override
    public void bindViews(final DialogHolder dialogHolder) {
        final EditText editText = (EditText) dialogHolder.getView(R.id.et_comment);
        editText.requestFocus();
        // The message code 1 makes no difference to VideoCommentHandler, which toggles the
        // keyboard on any message it receives.
        VideoCommentFragment.getHandler(fragment).sendEmptyMessageDelayed(1, 100L);
        dialogHolder.setOnClickListener(R.id.tv_publish, view -> {
            LoadingDialog.show(VideoCommentFragment.getActivity(fragment));
            VideoUploadTask task = VideoCommentFragment.getPresenter(fragment);
            String videoId = VideoCommentFragment.getVideoId(fragment);
            String content = CommonUtils.getTrimmedText(editText);
            // The bean is created once, on first publish, and then reused, so each later publish
            // overwrites the previous video id and content.
            if (task.requestVideoBean == null) {
                task.requestVideoBean = new RequestVideoBean();
            }
            task.requestVideoBean.setVideoinfoid(videoId);
            task.requestVideoBean.setContent(content);
            ServiceHolder holder = task.requestHelper;
            ShopRepository repository = ShopRepository.getInstance();
            RequestVideoBean request = task.requestVideoBean;
            ResultSubscriber subscriber = new ResultSubscriber<>(new VideoHideObserver(task));
            repository.uploadVideo(request, subscriber);
            // Registering the subscriber keeps it in the presenter's shared subscription
            // collection.
            holder.subscriptions.add(subscriber);
        });
    }
}
