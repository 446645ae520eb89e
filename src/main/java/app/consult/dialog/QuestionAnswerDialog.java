/*
 * Builds the question-answer follow-up dialog for QuestionAnswerInfoActivity. It passes the
 * description field and the three photo and delete views to the activity, then wires the cancel,
 * submit, add-photo and delete clicks. The three photo paths are stored on the activity and
 * rewritten by these handlers, so the dialog and the activity work on one shared set of slots.
 * Submit either starts one upload per filled slot or, when no photo is set, fills the activity's
 * request bean and submits it through the presenter. The delete handlers clear or shift slots and
 * restore slot three to the add-photo icon whenever they empty it.
 */
package app.consult.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionBean;
import com.JALTANEX.kabayijia.ui.consult.QuestionAnswerInfoActivity;

import app.log.DateUtils;
import app.log.SpUtils;
import app.log.ToastUtils;
import app.log.image.ImageLoader;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * Holds only the activity, and every handler works through its getters and setters.
 */
public class QuestionAnswerDialog extends BaseDialog {

    public final QuestionAnswerInfoActivity activity;

    public QuestionAnswerDialog(QuestionAnswerInfoActivity activity, Context context, int layoutResId) {
        super(context, layoutResId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }


    @Override
    public void convertView(DialogHolder holder) {
        // Set before the listeners so that the submit handler can read the text through
        // getEtDescription.
        activity.setEtDescription(holder.getView(R.id.tv_comment));
        holder.setOnClickListener(R.id.tv_cancel, v -> dismissDialog());
        holder.setOnClickListener(R.id.tv_submit, v -> {
            // Empty or whitespace-only text shows a toast and returns before loading starts;
            // nothing is uploaded or submitted.
            if (TextUtils.isEmpty(activity.getEtDescription().getText().toString().trim())) {
                ToastUtils.showResId(R.string.community_please_input_your_comment,activity);
                return;
            }
            // Appears before any upload or request begins, whichever branch follows.
            LoadingDialog.showLoading(activity);
            // each selected photo is uploaded under a time-stamped key; without photos the question is submitted directly
            boolean isUpload = false;
            if (!TextUtils.isEmpty(activity.getPhotoPath1())) {
                // Each upload started here adds one to the activity's count, so one to three are
                // added per submit.
                activity.increaseUploadCount();
                // The prefix, a timestamp in compactPattern and the slot digit 0 make the key, so
                // keys from one submit stay distinct even with an equal timestamp.
                String key = "kabayijia" + DateUtils.formatCurrent(DateUtils.compactPattern) + "0";
                // Each address ends with ';'; with all three slots filled, three entries are added
                // in slot order, ending in key 0, key 1 and key 2.
                activity.setUploadedPics(activity.getUploadedPics() + "http://uploads.example/" + key + ";");
                // Uses the token saved in preferences, passes the activity's completion handler
                // for the result, and passes null as the final argument.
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
            // Submits only when no photo was set; otherwise this handler ends after starting the
            // uploads.
            if (!isUpload){
                // Created once and then reused, so values from an earlier submit remain unless the
                // lines below set them again.
                if (activity.getRequestBean() == null) activity.setRequestBean(new RequestQuestionBean());
                // The question type is sent as text through String.valueOf.
                activity.getRequestBean().setProblemType(String.valueOf(activity.getQuestionType()));
                activity.getRequestBean().setProblemID(activity.getQuestionId());
                activity.getRequestBean().setAddProblemDesc(activity.getEtDescription().getText().toString().trim());
                activity.getPresenter().submitQuestion(activity.getRequestBean());
            }
        });
        // Registering these views on the activity lets the handlers below and the activity's own
        // code reach them through getters.
        activity.setIvPhoto1(holder.getView(R.id.iv_img1));
        activity.setIvPhoto2(holder.getView(R.id.iv_img2));
        activity.setIvPhoto3(holder.getView(R.id.iv_img3));
        activity.setIvDelete1(holder.getView(R.id.iv_delete_img1));
        activity.setIvDelete2(holder.getView(R.id.iv_delete_img2));
        activity.setIvDelete3(holder.getView(R.id.iv_delete_img3));
        // The last image acts as the add button. The code asks for slot one (111) or two (112) if
        // empty, otherwise 113, even when slot three is already filled.
        holder.setOnClickListener(R.id.iv_img3, v -> {
            if (TextUtils.isEmpty(activity.getPhotoPath1())) {
                activity.openImageSelector(111);
            } else {
                if (TextUtils.isEmpty(activity.getPhotoPath2())) {
                    activity.openImageSelector(112);
                } else {
                    activity.openImageSelector(113);
                }
            }
        });
        // If slot three is empty, slot one is only cleared and hidden, without moving slot two
        // forward; photos in slots one and two leave only slot two visible.
        holder.setOnClickListener(R.id.iv_delete_img1, v -> {
            if (TextUtils.isEmpty(activity.getPhotoPath3())) {
                activity.setPhotoPath1("");
                activity.getIvPhoto1().setVisibility(View.GONE);
                activity.getIvDelete1().setVisibility(View.GONE);
            } else {
                // move the later photos forward and free the last slot
                activity.setPhotoPath1(activity.getPhotoPath2());
                // Both moved images are reloaded so each view shows its new path.
                ImageLoader.loadRoundImage(activity, activity.getIvPhoto1(),activity.getPhotoPath1(), 5);
                activity.setPhotoPath2(activity.getPhotoPath3());
                ImageLoader.loadRoundImage(activity, activity.getIvPhoto2(),activity.getPhotoPath2(), 5);
                activity.setPhotoPath3("");
                // Slot three stays visible as the add button: a centered add icon with no delete
                // badge.
                activity.getIvPhoto3().setScaleType(ImageView.ScaleType.CENTER);
                activity.getIvPhoto3().setImageResource(R.mipmap.icon_add_photo);
                activity.getIvDelete3().setVisibility(View.GONE);
            }
        });
        // Mirrors slot one: with slot three empty, slot two is hidden; otherwise slot three's
        // photo moves into it.
        holder.setOnClickListener(R.id.iv_delete_img2, v -> {
            if (TextUtils.isEmpty(activity.getPhotoPath3())) {
                activity.setPhotoPath2("");
                activity.getIvPhoto2().setVisibility(View.GONE);
                activity.getIvDelete2().setVisibility(View.GONE);
            } else {
                activity.setPhotoPath2(activity.getPhotoPath3());
                ImageLoader.loadRoundImage(activity, activity.getIvPhoto2(),activity.getPhotoPath2(), 5);
                activity.setPhotoPath3("");
                activity.getIvPhoto3().setScaleType(ImageView.ScaleType.CENTER);
                activity.getIvPhoto3().setImageResource(R.mipmap.icon_add_photo);
                activity.getIvDelete3().setVisibility(View.GONE);
            }
        });
        // Slot three is reset rather than hidden, so the add button remains available.
        holder.setOnClickListener(R.id.iv_delete_img3, v -> {
            activity.setPhotoPath3("");
            activity.getIvPhoto3().setScaleType(ImageView.ScaleType.CENTER);
            activity.getIvPhoto3().setImageResource(R.mipmap.icon_add_photo);
            activity.getIvDelete3().setVisibility(View.GONE);
        });
    }
}
