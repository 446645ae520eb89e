/*
 * Shows a comment-entry dialog for a post detail screen that holds the comment text and up to
 * three attached images. All of that state lives in the owning PostDetailsActivity, reached
 * through its static getters and setters, not in the dialog. convertView registers the dialog's
 * views with the activity and wires the click handlers: the third image view acts as the add
 * button and picks into the first empty slot, and the delete buttons compact the remaining paths.
 * Submitting rejects blank text and shows a loading dialog. It then either starts one upload per
 * filled slot or, with no images, sends the reply through the presenter at once.
 */
package app.community.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.ui.community.PostDetailsActivity;
import com.talnelio.lib_common.R;

import app.presenter.CommentPresenter;
import app.log.DateUtils;
import app.log.SpUtils;
import app.log.ToastUtils;
import app.log.image.ImageLoader;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

public class CommentDialog extends BaseDialog {
    /**
     * Owner of every piece of comment state this dialog reads or writes; the dialog keeps no other
     * fields of its own.
     */
    public final PostDetailsActivity activity;

    /**
     * Passes layoutId and the common library's dialog style to BaseDialog, and keeps the activity
     * for all later state access.
     */
    public CommentDialog(PostDetailsActivity activity, Context ctx, int layoutId) {
        super(ctx, layoutId, R.style.dialog);
        this.activity = activity;

    }

    @Override
    public void convertView(DialogHolder dialogHolder) {
        // The text field is stored on the activity so the submit handler reads the same view
        // through getCommentInput.
        PostDetailsActivity.setCommentInput(activity, (EditText) dialogHolder.findView(com.JALTANEX.kabayijia.R.id.tv_comment));
        dialogHolder.setOnClick(com.JALTANEX.kabayijia.R.id.tv_cancel, v -> CommentDialog.this.dismiss());
        dialogHolder.setOnClick(com.JALTANEX.kabayijia.R.id.tv_submit, v -> {
            // The text is trimmed before the check, so whitespace-only input such as three spaces
            // counts as empty, shows the toast and sends nothing.
            if (TextUtils.isEmpty(PostDetailsActivity.getCommentInput(activity).getText().toString().trim())) {
                ToastUtils.showResId(com.JALTANEX.kabayijia.R.string.community_please_input_your_comment, activity);
                return;
            }

            // Shown before either the uploads or the direct reply start, so it covers both paths.
            LoadingDialog.show(activity);
            // the reply is sent by the upload completion handler once images are uploaded
            boolean waiting = false;
            // Slots are checked in order one, two, three, and each filled slot is uploaded on its
            // own; an empty path skips only that slot.
            if (!TextUtils.isEmpty(PostDetailsActivity.getFirstImagePath(activity))) {//上传第一张图
                // The upload manager is initialised before every put, so a slot has it ready even
                // when earlier slots were skipped.
                PostDetailsActivity.initUploadManager(activity);
                // The key is the fixed prefix, then the current time formatted with
                // DateUtils.compactPattern, then the slot digit; the trailing 0, 1 or 2 keeps keys
                // from one submit distinct even when formatted within the same time unit.
                String key = "kabayijia" + DateUtils.formatCurrent(DateUtils.compactPattern) + 0;
                // The file URL built from the key is appended with a trailing semicolon, so two
                // uploaded images leave two entries, each ending in ';'.
                PostDetailsActivity.setUploadedKeys(activity, PostDetailsActivity.getUploadedKeys(activity) + "http://files.example/" + key + ";");
                // Uses the token saved in shared preferences under "upload_token" and the
                // activity's completion handler.
                PostDetailsActivity.getUploadManager(activity).put(PostDetailsActivity.getFirstImagePath(activity), key, SpUtils.getString("upload_token"), PostDetailsActivity.getUpCompletionHandler(activity), null);
                waiting = true;
            }
            if (!TextUtils.isEmpty(PostDetailsActivity.getSecondImagePath(activity))) {//上传第二张图
                PostDetailsActivity.initUploadManager(activity);
                String key = "kabayijia" + DateUtils.formatCurrent(DateUtils.compactPattern) + 1;
                PostDetailsActivity.setUploadedKeys(activity, PostDetailsActivity.getUploadedKeys(activity) + "http://files.example/" + key + ";");
                PostDetailsActivity.getUploadManager(activity).put(PostDetailsActivity.getSecondImagePath(activity), key, SpUtils.getString("upload_token"), PostDetailsActivity.getUpCompletionHandler(activity), null);
                waiting = true;
            }
            if (!TextUtils.isEmpty(PostDetailsActivity.getThirdImagePath(activity))) {//上传第三张图
                PostDetailsActivity.initUploadManager(activity);
                String key = "kabayijia" + DateUtils.formatCurrent(DateUtils.compactPattern) + 2;
                PostDetailsActivity.setUploadedKeys(activity, PostDetailsActivity.getUploadedKeys(activity) + "http://files.example/" + key + ";");
                PostDetailsActivity.getUploadManager(activity).put(PostDetailsActivity.getThirdImagePath(activity), key, SpUtils.getString("upload_token"), PostDetailsActivity.getUpCompletionHandler(activity), null);
                waiting = true;
            }
            // The reply is sent here only when no slot had a path, with the trimmed text, null as
            // the fourth argument and the activity's post type, post id and reply id.
            if (!waiting) {
                PostDetailsActivity.getPresenter(activity).addReply(PostDetailsActivity.getPostType(activity), PostDetailsActivity.getPostId(activity), PostDetailsActivity.getCommentInput(activity).getText().toString().trim(), null, PostDetailsActivity.getReplyId(activity));
            }
        });
        // These six views are stored on the activity before any click can fire, so the handlers
        // below can change them through the activity getters.
        PostDetailsActivity.setFirstImage(activity, (ImageView) dialogHolder.findView(com.JALTANEX.kabayijia.R.id.iv_img1));
        PostDetailsActivity.setSecondImage(activity, (ImageView) dialogHolder.findView(com.JALTANEX.kabayijia.R.id.iv_img2));
        PostDetailsActivity.setThirdImage(activity, (ImageView) dialogHolder.findView(com.JALTANEX.kabayijia.R.id.iv_img3));
        PostDetailsActivity.setFirstImageDelete(activity, (ImageView) dialogHolder.findView(com.JALTANEX.kabayijia.R.id.iv_delete_img1));
        PostDetailsActivity.setSecondImageDelete(activity, (ImageView) dialogHolder.findView(com.JALTANEX.kabayijia.R.id.iv_delete_img2));
        PostDetailsActivity.setThirdImageDelete(activity, (ImageView) dialogHolder.findView(com.JALTANEX.kabayijia.R.id.iv_delete_img3));
        // The third image view doubles as the add button, and the picker request code names the
        // first empty slot: 111 for slot one, 112 for slot two, otherwise 113. For example, with
        // only slot one filled, a tap requests 112.
        dialogHolder.setOnClick(com.JALTANEX.kabayijia.R.id.iv_img3, v -> {
            if (TextUtils.isEmpty(PostDetailsActivity.getFirstImagePath(activity))) {
                PostDetailsActivity.pickImages(activity, 111);
            } else if (TextUtils.isEmpty(PostDetailsActivity.getSecondImagePath(activity))) {
                PostDetailsActivity.pickImages(activity, 112);
            } else {
                PostDetailsActivity.pickImages(activity, 113);
            }
        });
        // With slot three empty, only slot one is cleared and hidden. Otherwise the paths shift
        // down one place (two into one, three into two), both views are reloaded through
        // ImageLoader, and slot three goes back to the add icon.
        dialogHolder.setOnClick(com.JALTANEX.kabayijia.R.id.iv_delete_img1, v -> {
            if (TextUtils.isEmpty(PostDetailsActivity.getThirdImagePath(activity))) {
                PostDetailsActivity.setFirstImagePath(activity, "");
                PostDetailsActivity.getFirstImage(activity).setVisibility(View.GONE);
                PostDetailsActivity.getFirstImageDelete(activity).setVisibility(View.GONE);
            } else {
                PostDetailsActivity.setFirstImagePath(activity, PostDetailsActivity.getSecondImagePath(activity));
                ImageLoader.load(activity, PostDetailsActivity.getFirstImage(activity), PostDetailsActivity.getFirstImagePath(activity), 5);
                PostDetailsActivity.setSecondImagePath(activity, PostDetailsActivity.getThirdImagePath(activity));
                ImageLoader.load(activity, PostDetailsActivity.getSecondImage(activity), PostDetailsActivity.getSecondImagePath(activity), 5);
                PostDetailsActivity.setThirdImagePath(activity, "");
                // CENTER keeps the add icon at its own size rather than scaling it like the loaded
                // photos.
                PostDetailsActivity.getThirdImage(activity).setScaleType(ImageView.ScaleType.CENTER);
                PostDetailsActivity.getThirdImage(activity).setImageResource(com.JALTANEX.kabayijia.R.mipmap.icon_add_photo);
                PostDetailsActivity.getThirdImageDelete(activity).setVisibility(View.GONE);
            }

        });
        // Same pattern for slot two: with slot three empty, only slot two is cleared and hidden;
        // otherwise slot three's path moves into slot two and slot three reverts to the add icon.
        dialogHolder.setOnClick(com.JALTANEX.kabayijia.R.id.iv_delete_img2, v -> {
            if (TextUtils.isEmpty(PostDetailsActivity.getThirdImagePath(activity))) {
                PostDetailsActivity.setSecondImagePath(activity, "");
                PostDetailsActivity.getSecondImage(activity).setVisibility(View.GONE);
                PostDetailsActivity.getSecondImageDelete(activity).setVisibility(View.GONE);
            } else {
                PostDetailsActivity.setSecondImagePath(activity, PostDetailsActivity.getThirdImagePath(activity));
                ImageLoader.load(activity, PostDetailsActivity.getSecondImage(activity), PostDetailsActivity.getSecondImagePath(activity), 5);
                PostDetailsActivity.setThirdImagePath(activity, "");
                PostDetailsActivity.getThirdImage(activity).setScaleType(ImageView.ScaleType.CENTER);
                PostDetailsActivity.getThirdImage(activity).setImageResource(com.JALTANEX.kabayijia.R.mipmap.icon_add_photo);
                PostDetailsActivity.getThirdImageDelete(activity).setVisibility(View.GONE);
            }
        });
        // Slot three is never hidden. It only loses its path and shows the add icon again, because
        // that view is also the add button.
        dialogHolder.setOnClick(com.JALTANEX.kabayijia.R.id.iv_delete_img3, v -> {
            PostDetailsActivity.setThirdImagePath(activity, "");
            PostDetailsActivity.getThirdImage(activity).setScaleType(ImageView.ScaleType.CENTER);
            PostDetailsActivity.getThirdImage(activity).setImageResource(com.JALTANEX.kabayijia.R.mipmap.icon_add_photo);
            PostDetailsActivity.getThirdImageDelete(activity).setVisibility(View.GONE);
        });
    }
}
