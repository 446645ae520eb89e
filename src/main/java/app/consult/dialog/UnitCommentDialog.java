/*
 * Collects a trimmed text comment and up to three photos for UnitQuestionInfoActivity, keeping all
 * of that state in the activity rather than in the dialog. bindView hands the text field and the
 * photo and delete views to the activity, and its handlers then read and write them through the
 * activity's getters and setters. Submit requires non-blank text and shows a loading dialog. It
 * then either starts one upload per chosen photo or, when there are none, fills the activity's
 * question request and submits it. The image in slot 3 doubles as the add button, and the delete
 * buttons shift later photos forward.
 */
package app.consult.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionBean;
import com.JALTANEX.kabayijia.ui.consult.UnitQuestionInfoActivity;

import app.presenter.QuestionPresenter;
import app.log.image.ImageLoader;
import app.log.SpUtils;
import app.log.DateUtils;
import app.log.ToastUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

public class UnitCommentDialog extends BaseDialog {
    public final UnitQuestionInfoActivity activity;

    public UnitCommentDialog(UnitQuestionInfoActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder dialogHolder) {
        // The field must be registered here before submit can be tapped, because the submit
        // handler reads the text only through getDescriptionInput.
        activity.setDescriptionInput((EditText) dialogHolder.findView(R.id.tv_comment));
        dialogHolder.setOnClickListener(R.id.tv_cancel, view -> dismissDialog());
        dialogHolder.setOnClickListener(R.id.tv_submit, view -> {
                // The text is trimmed, so input made only of spaces counts as empty and nothing is
                // sent.
                if (TextUtils.isEmpty(activity.getDescriptionInput().getText().toString().trim())) {
                    ToastUtils.showResId(R.string.community_please_input_your_comment, activity);
                    return;
                }
                LoadingDialog.show(activity);
                // each chosen photo is uploaded; the question is only submitted here when there is none
                boolean sendImg = false;
                String path1 = activity.getPhotoPath1();
                if (!TextUtils.isEmpty(path1)) {
                            // The uploader is initialised before each put. sendImg records that at
                            // least one upload has started, which stops the direct submit below.
                            activity.initUploader();
                    // The key is "photo", then the current time in the compact pattern, then the
                    // slot digit 0, 1 or 2, so slots uploaded in the same instant still get
                    // different keys.
                    String key = "photo" + DateUtils.formatCurrent(DateUtils.compactPattern) + "0";
                    // Each key is appended to the activity's uploaded-pictures string with a
                    // trailing semicolon. Two photos therefore add two semicolon-terminated
                    // entries after whatever the string already held.
                    activity.setUploadedPics(activity.getUploadedPics() + "http://uploads.example/" + key + ";");
                    // The upload uses the token stored in SpUtils under "upload_token" and passes
                    // the activity's upload handler.
                    activity.getUploadManager().put(path1, key,
                            SpUtils.getString("upload_token"),
                            activity.getUploadHandler(), null);
                            sendImg = true;
                        }

                        String path2 = activity.getPhotoPath2();
                        if (!TextUtils.isEmpty(path2)) {
                            activity.initUploader();
                            String key = "photo" + DateUtils.formatCurrent(DateUtils.compactPattern) + "1";
                            activity.setUploadedPics(activity.getUploadedPics() + "http://uploads.example/" + key + ";");
                            activity.getUploadManager().put(path2, key,
                                    SpUtils.getString("upload_token"),
                                    activity.getUploadHandler(), null);
                            sendImg = true;
                        }

                        String path3 = activity.getPhotoPath3();
                        if (!TextUtils.isEmpty(path3)) {
                            activity.initUploader();
                            String key = "photo" + DateUtils.formatCurrent(DateUtils.compactPattern) + "2";
                            activity.setUploadedPics(activity.getUploadedPics() + "http://uploads.example/" + key + ";");
                            activity.getUploadManager().put(path3, key,
                                    SpUtils.getString("upload_token"),
                                    activity.getUploadHandler(), null);
                            sendImg = true;
                        }

                // With no photos, the request object is created on first use and then reused. Its
                // type, id and trimmed description are overwritten before each submitQuestion,
                // with the type sent as a decimal string.
                if (!sendImg) {
                    if (activity.getQuestionRequest() == null) {
                        activity.setQuestionRequest(new RequestQuestionBean());
                    }

                    activity.getQuestionRequest().setProblemType(String.valueOf(activity.getQuestionType()));
                    activity.getQuestionRequest().setProblemID(activity.getQuestionId());
                    activity.getQuestionRequest().setAddProblemDesc(activity.getDescriptionInput().getText().toString().trim());
                    activity.getPresenter().submitQuestion(activity.getQuestionRequest());
                }
        });

        // These views are handed to the activity so the delete handlers below can reach them
        // through the activity's getters.
        activity.setPhotoView1((ImageView) dialogHolder.findView(R.id.iv_img1));
        activity.setPhotoView2((ImageView) dialogHolder.findView(R.id.iv_img2));
        activity.setPhotoView3((ImageView) dialogHolder.findView(R.id.iv_img3));
        activity.setDeleteView1((ImageView) dialogHolder.findView(R.id.iv_delete_img1));
        activity.setDeleteView2((ImageView) dialogHolder.findView(R.id.iv_delete_img2));
        activity.setDeleteView3((ImageView) dialogHolder.findView(R.id.iv_delete_img3));
        // Tapping slot 3's image opens the picker with a request code for the first empty slot:
        // 111 if path 1 is empty, 112 if only path 2 is, otherwise 113. For example, photos in
        // slots 1 and 2 give 113.
        dialogHolder.setOnClickListener(R.id.iv_img3, view -> {
            if (TextUtils.isEmpty(activity.getPhotoPath1())) {
                activity.openImagePicker(111);
            } else if (TextUtils.isEmpty(activity.getPhotoPath2())) {
                activity.openImagePicker(112);
            } else {
                activity.openImagePicker(113);
            }
        });
        // Deleting photo 1 with slot 3 empty clears path 1 and hides its image and delete views.
        // With slot 3 filled, paths move down (2 to 1, 3 to 2), both images reload through
        // ImageLoader, and slot 3 returns to the add icon. For example, A, B, C becomes B, C and
        // an empty slot 3.
        dialogHolder.setOnClickListener(R.id.iv_delete_img1, view -> {
            if (TextUtils.isEmpty(activity.getPhotoPath3())) {
                activity.setPhotoPath1("");
                activity.getPhotoView1().setVisibility(View.GONE);
                activity.getDeleteView1().setVisibility(View.GONE);
            } else {
                activity.setPhotoPath1(activity.getPhotoPath2());
                ImageLoader.load(activity, activity.getPhotoView1(),
                        activity.getPhotoPath1(), 5);
                activity.setPhotoPath2(activity.getPhotoPath3());
                ImageLoader.load(activity, activity.getPhotoView2(),
                        activity.getPhotoPath2(), 5);
                activity.setPhotoPath3("");
                activity.getPhotoView3().setScaleType(ImageView.ScaleType.CENTER);
                activity.getPhotoView3().setImageResource(R.mipmap.icon_add_photo);
                activity.getDeleteView3().setVisibility(View.GONE);
            }
        });
        // Deleting photo 2 follows the same rule. With slot 3 empty, slot 2 is cleared and hidden;
        // otherwise photo 3 moves into slot 2 and slot 3 reverts to the add icon.
        dialogHolder.setOnClickListener(R.id.iv_delete_img2, view -> {
            if (TextUtils.isEmpty(activity.getPhotoPath3())) {
                activity.setPhotoPath2("");
                activity.getPhotoView2().setVisibility(View.GONE);
                activity.getDeleteView2().setVisibility(View.GONE);
            } else {
                activity.setPhotoPath2(activity.getPhotoPath3());
                ImageLoader.load(activity, activity.getPhotoView2(),
                        activity.getPhotoPath2(), 5);
                activity.setPhotoPath3("");
                activity.getPhotoView3().setScaleType(ImageView.ScaleType.CENTER);
                activity.getPhotoView3().setImageResource(R.mipmap.icon_add_photo);
                activity.getDeleteView3().setVisibility(View.GONE);
            }
        });
        // Slot 3's image is never hidden here. The path is cleared and the centred add icon comes
        // back, so the picker can still be opened.
        dialogHolder.setOnClickListener(R.id.iv_delete_img3, view -> {
            activity.setPhotoPath3("");
            activity.getPhotoView3().setScaleType(ImageView.ScaleType.CENTER);
            activity.getPhotoView3().setImageResource(R.mipmap.icon_add_photo);
            activity.getDeleteView3().setVisibility(View.GONE);
        });
    }
}
