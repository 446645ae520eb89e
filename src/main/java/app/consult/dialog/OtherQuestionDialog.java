/*
 * Builds the follow-up question dialog for OtherQuestionInfoActivity. It hands the comment field
 * and the three photo and delete views to the activity, then wires the cancel, submit, add-photo
 * and delete clicks. The photo paths live on the activity, and these handlers read and rewrite
 * them, so the activity and the dialog share one three-slot state. On submit, the dialog either
 * starts one upload per filled slot or, when there are no photos, fills the activity's request
 * bean and sends it through the presenter. The delete handlers clear or shift slots, and whenever
 * they empty slot three they reset it to the add-photo icon.
 */
package app.consult.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionBean;
import com.JALTANEX.kabayijia.ui.consult.OtherQuestionInfoActivity;

import app.log.DateUtils;
import app.log.SpUtils;
import app.log.ToastUtils;
import app.log.image.ImageLoader;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * Keeps no state of its own: every handler reads and writes fields on the activity.
 */
public class OtherQuestionDialog extends BaseDialog {

    public final OtherQuestionInfoActivity activity;

    public OtherQuestionDialog(OtherQuestionInfoActivity activity, Context context, int layoutResId) {
        super(context, layoutResId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convertView(DialogHolder holder) {
        // This is registered before the listeners so that the submit handler can read the text
        // back through getDescInput when it is clicked.
        activity.setDescInput(holder.getView(R.id.tv_comment));
        holder.setOnClickListener(R.id.tv_cancel, v -> dismissDialog());
        holder.setOnClickListener(R.id.tv_submit, v -> {
            // Blank or whitespace-only text shows a toast and returns before the loading dialog
            // appears, so nothing is uploaded or sent.
            if (TextUtils.isEmpty(activity.getDescInput().getText().toString().trim())) {
                ToastUtils.showResId(R.string.community_please_input_your_comment,activity);
                return;
            }
            // Shown before any upload or request starts, in both branches below.
            LoadingDialog.showLoading(activity);
            // each selected photo is uploaded under a time-stamped key; without photos the question is submitted directly
            boolean isUpload = false;
            if (!TextUtils.isEmpty(activity.getPhotoPath1())) {
                // Adds one to the activity's upload count for each upload started here, so the
                // count grows by one to three per submit.
                activity.increaseUploadCount();
                // The key joins a fixed prefix, the current time in compactPattern and the slot
                // digit 0, so the three slot keys differ even when they share one timestamp.
                String key = "kabayijia" + DateUtils.formatCurrent(DateUtils.compactPattern) + "0";
                // The address is appended with a ';' terminator before the upload finishes; with
                // slots one and three filled, two entries are added, ending in key 0 and key 2.
                activity.setUploadedPics(activity.getUploadedPics() + "http://uploads.example/" + key + ";");
                // The token is read from stored preferences, the activity's completion handler
                // receives the result, and the last argument is passed as null.
                activity.getUploadManager().put(activity.getPhotoPath1(),
                        key, SpUtils.getString("upload_token"),
                        activity.getUploadCompletionHandler(), null);
                isUpload = true;
            }
            if (!TextUtils.isEmpty(activity.getPhotoPath2())) {
                activity.increaseUploadCount();
                String key = "kabayijia" + DateUtils.formatCurrent(DateUtils.compactPattern) + "1";
                activity.setUploadedPics(activity.getUploadedPics() + "http://uploads.example/" + key + ";");
                activity.getUploadManager().put(activity.getPhotoPath2(),
                        key, SpUtils.getString("upload_token"),
                        activity.getUploadCompletionHandler(), null);
                isUpload = true;
            }
            if (!TextUtils.isEmpty(activity.getPhotoPath3())) {
                activity.increaseUploadCount();
                String key = "kabayijia" + DateUtils.formatCurrent(DateUtils.compactPattern) + "2";
                activity.setUploadedPics(activity.getUploadedPics() + "http://uploads.example/" + key + ";");
                activity.getUploadManager().put(activity.getPhotoPath3(),
                        key, SpUtils.getString("upload_token"),
                        activity.getUploadCompletionHandler(), null);
                isUpload = true;
            }
            // Only the no-photo path submits here; with photos, this handler ends right after
            // starting the uploads.
            if (!isUpload) {
                // The bean is created once and reused, so any fields set on it earlier remain
                // unless the lines below overwrite them.
                if (activity.getRequestBean() == null) activity.setRequestBean(new RequestQuestionBean());
                // String.valueOf turns the question type into its text form for the request.
                activity.getRequestBean().setProblemType(String.valueOf(activity.getQuestionType()));
                activity.getRequestBean().setProblemID(activity.getQuestionId());
                activity.getRequestBean().setAddProblemDesc(activity.getDescInput().getText().toString().trim());
                activity.getPresenter().submitQuestion(activity.getRequestBean());
            }
        });
        // These setters give the activity the dialog's photo and delete views, which the handlers
        // below then reach through the activity's getters.
        activity.setPhotoView1(holder.getView(R.id.iv_img1));
        activity.setPhotoView2(holder.getView(R.id.iv_img2));
        activity.setPhotoView3(holder.getView(R.id.iv_img3));
        activity.setDeleteView1(holder.getView(R.id.iv_delete_img1));
        activity.setDeleteView2(holder.getView(R.id.iv_delete_img2));
        activity.setDeleteView3(holder.getView(R.id.iv_delete_img3));
        // Slot three's image doubles as the add button. The request code names the first empty
        // slot among one and two (111 or 112), and is 113 once both are filled, whether or not
        // slot three already holds a photo.
        holder.setOnClickListener(R.id.iv_img3, v -> {
            if (TextUtils.isEmpty(activity.getPhotoPath1())) {
                activity.openImagePickerFor(111);
            } else {
                if (TextUtils.isEmpty(activity.getPhotoPath2())) {
                    activity.openImagePickerFor(112);
                } else {
                    activity.openImagePickerFor(113);
                }
            }
        });
        // With slot three empty, only slot one is cleared and hidden, and slot two is not moved
        // up; for example, photos in slots one and two leave only slot two shown.
        holder.setOnClickListener(R.id.iv_delete_img1, v -> {
            if (TextUtils.isEmpty(activity.getPhotoPath3())) {
                activity.setPhotoPath1("");
                activity.getPhotoView1().setVisibility(View.GONE);
                activity.getDeleteView1().setVisibility(View.GONE);
            } else {
                // move the later photos forward and free the last slot
                activity.setPhotoPath1(activity.getPhotoPath2());
                // Both shifted images are reloaded so the views match the moved paths.
                ImageLoader.loadRoundImage(activity, activity.getPhotoView1(),activity.getPhotoPath1(), 5);
                activity.setPhotoPath2(activity.getPhotoPath3());
                ImageLoader.loadRoundImage(activity, activity.getPhotoView2(),activity.getPhotoPath2(), 5);
                activity.setPhotoPath3("");
                // Slot three's view stays visible as the add button: a centered add-photo icon
                // with its delete badge hidden.
                activity.getPhotoView3().setScaleType(ImageView.ScaleType.CENTER);
                activity.getPhotoView3().setImageResource(R.mipmap.icon_add_photo);
                activity.getDeleteView3().setVisibility(View.GONE);
            }
        });
        // Same rule as slot one: with slot three empty, slot two is only hidden; otherwise slot
        // three's photo moves into slot two.
        holder.setOnClickListener(R.id.iv_delete_img2, v -> {
            if (TextUtils.isEmpty(activity.getPhotoPath3())) {
                activity.setPhotoPath2("");
                activity.getPhotoView2().setVisibility(View.GONE);
                activity.getDeleteView2().setVisibility(View.GONE);
            } else {
                activity.setPhotoPath2(activity.getPhotoPath3());
                ImageLoader.loadRoundImage(activity, activity.getPhotoView2(),activity.getPhotoPath2(), 5);
                activity.setPhotoPath3("");
                activity.getPhotoView3().setScaleType(ImageView.ScaleType.CENTER);
                activity.getPhotoView3().setImageResource(R.mipmap.icon_add_photo);
                activity.getDeleteView3().setVisibility(View.GONE);
            }
        });
        // Slot three is never hidden, only reset to the add icon, so the picker stays reachable.
        holder.setOnClickListener(R.id.iv_delete_img3, v -> {
            activity.setPhotoPath3("");
            activity.getPhotoView3().setScaleType(ImageView.ScaleType.CENTER);
            activity.getPhotoView3().setImageResource(R.mipmap.icon_add_photo);
            activity.getDeleteView3().setVisibility(View.GONE);
        });
    }
}
