/*
 * Builds the dialog where a comment is typed on a post details screen. Binding hands the input
 * field to the activity and wires two buttons: cancel dismisses the dialog, and submit checks the
 * trimmed text. If the text is not empty, submit shows a loading dialog and sends the comment
 * through one of the activity's presenters, chosen by post type.
 */
package app.community.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.JALTANEX.kabayijia.ui.community.PostDetailsActivity;
import com.talnelio.lib_common.R;

import app.presenter.CommentPresenter;
import app.log.ToastUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

public class CommentInputDialog extends BaseDialog {
    public final PostDetailsActivity activity;

    public CommentInputDialog(PostDetailsActivity activity, Context context, int layoutRes) {
        super(context, layoutRes, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindContent(DialogHolder holder) {
        // The EditText is stored in the activity first because the submit handler reads the text
        // back through getCommentInput, not from the holder.
        PostDetailsActivity.setCommentInput(activity, (EditText) holder.getView(com.JALTANEX.kabayijia.R.id.tv_comment));
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, view -> dismiss());
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_submit, view -> {
            // Text is trimmed before the empty check, so input of only spaces counts as empty: it
            // shows the prompt toast and sends nothing.
            if (TextUtils.isEmpty(PostDetailsActivity.getCommentInput(activity).getText().toString().trim())) {
                ToastUtils.showResId(com.JALTANEX.kabayijia.R.string.community_please_input_your_comment, activity);
            } else {
                LoadingDialog.show(activity);
                // Post type 3 goes through the images presenter with a null member id. Every other
                // type goes through the upload presenter and passes the post's member id.
                if (PostDetailsActivity.getPostType(activity) == 3) {
                    PostDetailsActivity.getPresenterForImages(activity).addComment(PostDetailsActivity.getPostType(activity), PostDetailsActivity.getPostId(activity), PostDetailsActivity.getCommentInput(activity).getText().toString().trim(), null);
                } else {
                    PostDetailsActivity.getPresenterForUpload(activity).addComment(PostDetailsActivity.getPostType(activity), PostDetailsActivity.getPostId(activity), PostDetailsActivity.getCommentInput(activity).getText().toString().trim(), PostDetailsActivity.getPostMemberId(activity));
                }
            }
        });
    }
}
