/*
 * Shows one question's details and reply thread, and lets the user send a follow-up or close the
 * question with a grade. initData reads the id and type extras, shows a loading dialog and asks
 * the presenter for the detail. showQuestionDetail then fills the time, description, photo grid
 * and reply list, and for a closed question it inflates the grade panel and hides both action
 * buttons. The two dialogs drive the follow-up and grading. When the presenter calls onFinish or
 * onRefreshDone, the matching dialog is closed and the detail is reloaded. Up to three picked
 * photos are held in the path and view fields, and one shared upload handler counts finished
 * uploads and sends the follow-up request once every held photo has uploaded.
 */
package com.JALTANEX.kabayijia.ui.consult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.AnswerReplyAdapter;
import com.JALTANEX.kabayijia.adapter.GridImageAdapter;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionBean;
import com.JALTANEX.kabayijia.bean.response.QuestionAnswerInfoBean;
import com.hm.library.image_selector.MultiImageSelectorActivity;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.log.image.ImageLoader;
import app.ui.decoration.DividerItemDecoration;
import app.ui.decoration.GridSpacingDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;
import app.presenter.QuestionPresenter;
import app.college.view.QuestionDetailView;
import app.consult.dialog.OtherQuestionDialog;
import app.consult.dialog.ScoreDialog;
import app.recycler.CommonUtils;
import preview.ImagePreviewBuilder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements QuestionDetailView so the presenter can call back into showQuestionDetail,
 * onRefreshDone and onFinish; createPresenter returns a new QuestionPresenter for the base class.
 */
public class OtherQuestionInfoActivity extends BaseMVPActivity<QuestionPresenter> implements QuestionDetailView {

    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.tv_question_again)
    public TextView tvQuestionAgain;
    @BindView(R.id.tv_close_question)
    public TextView tvCloseQuestion;
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;
    @BindView(R.id.rv_reply)
    public RecyclerView rvReply;

    /**
     * Read from the "id" and "type" extras in initData and passed unchanged to every reload and to
     * the follow-up request; questionType falls back to 0 when the extra is absent.
     */
    public String questionId;
    public int questionType;
    /**
     * Built on the first click of the matching button and reused afterwards, so each stays null
     * until its button is first tapped.
     */
    public BaseDialog gradeDialog;
    public BaseDialog answerDialog;
    public GridImageAdapter photoAdapter;
    public AnswerReplyAdapter replyAdapter;

    /**
     * Slot state for up to three follow-up photos: a path set from the picker result (empty or
     * null while the slot is unused), a preview view and a delete view. Nothing in this class
     * looks the views up; they are supplied through the setters.
     */
    public String photoPath1;
    public ImageView photoView1;
    public ImageView deleteView1;
    public String photoPath2;
    public ImageView photoView2;
    public ImageView deleteView2;
    public ImageView photoView3;
    public String photoPath3;
    public ImageView deleteView3;
    public EditText descInput;

    /**
     * Shared with the upload handler: uploadedCount counts successful uploads in the current
     * submission, and uploadedPics is the value sent as the photo field. Both go back to empty and
     * zero after a submission or a failure.
     */
    public String uploadedPics;
    public int uploadedCount;
    public UpCompletionHandler uploadHandler;
    public UploadManager uploadManager;
    public RequestQuestionBean requestBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_question_info;
    }

    /**
     * Puts the question id and type into the "id" and "type" extras that initData reads; with an
     * empty id, initData skips the load.
     */
    public static void launch(Activity context, String id, int type) {
        Intent intent = new Intent(context, OtherQuestionInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The photo grid sits inside a scrolling parent, so nested scrolling is turned off; it has
        // three columns with 6 dp spacing.
        rvPhoto.setHasFixedSize(true);
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = CommonUtils.attachGridAdapter(rvPhoto, new GridSpacingDecoration(UiUtils.dpToPx(6.0F), false));
        photoAdapter.bindToRecyclerView(rvPhoto);
        // Tapping a photo opens a preview of the whole list starting at that index, with an
        // indicator shown and saving turned off; entries with an empty path are ignored.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            String path = photoAdapter.getData().get(position);
            if (!TextUtils.isEmpty(path)) {
                ImagePreviewBuilder preview = ImagePreviewBuilder.create();
                preview.from(OtherQuestionInfoActivity.this);
                preview.position = position;
                preview.setImageList(photoAdapter.getData());
                preview.showIndicator = true;
                preview.enableSave = false;
                preview.start();
            }
        });

        // Replies are laid out vertically, with a 1 dp divider in the division_line color between
        // rows.
        rvReply.setNestedScrollingEnabled(false);
        CommonUtils.setLinearLayout(this, RecyclerView.VERTICAL, false, rvReply);
        rvReply.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.division_line), UiUtils.dpToPx(1.0F)));
        replyAdapter = new AnswerReplyAdapter();
        replyAdapter.bindToRecyclerView(rvReply);
    }

    @Override
    public void initData() {
        super.initData();
        questionId = getIntent().getStringExtra("id");
        questionType = getIntent().getIntExtra("type", 0);
        // The loading dialog stays up until showQuestionDetail dismisses it.
        LoadingDialog.show(this);
        if (!TextUtils.isEmpty(questionId)) {
            presenter.loadQuestionAnswer(questionId, questionType);
        }
    }

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter();
    }

    @Override
    public void showQuestionDetail(QuestionAnswerInfoBean bean) {
        // Dismissed before the null check, so a null result still clears the loading state.
        LoadingDialog.dismiss();
        if (bean == null)
            return;
        // Question types are requested on every successful load, which includes each reload after
        // a follow-up or a grade.
        presenter.loadQuestionTypes();
        tvTime.setText(bean.getSubmitTime());
        tvDetail.setText(bean.getProblemDesc());
        String[] photos;
        // ProblemPic holds paths joined by ';', so "a.jpg;b.jpg" becomes a two-item grid; an empty
        // value leaves the grid as it was.
        if (!TextUtils.isEmpty(bean.getProblemPic())) {
            photos = bean.getProblemPic().split(";");
            if (photos != null)
                photoAdapter.setNewData(Arrays.asList(photos));
        }
        // The reply list is replaced only when the bean carries a list; a null list keeps the
        // current rows.
        if (bean.getProblemList() != null) {
            replyAdapter.setNewData(bean.getProblemList());
        }

        // 问题已关闭时显示评分信息，并隐藏底部操作按钮
        int statu = bean.getStatu();
        if (statu == 1) {
            // The grade panel's own tv_time is looked up inside the inflated view, because the
            // activity layout already has a tv_time; tv_grade is found from the activity root.
            ViewStub viewStub = findViewById(R.id.viewstub_grade_info);
            View gradeInfo = viewStub.inflate();
            TextView closeTime = gradeInfo.findViewById(R.id.tv_time);
            TextView grade = findViewById(R.id.tv_grade);
            closeTime.setText(bean.getCloseTime());
            int g = bean.getEvaluate();
            // Stars are cumulative: grade n selects stars 1 to n, so 4 passes stars 1–4 as
            // selected, and each grade sets its own text. Any other value leaves all stars
            // unselected and the grade text unchanged.
            switch (g) {
                case 1:
                    findViewById(R.id.iv_star1).setSelected(true);
                    grade.setText(R.string.consult_question_grade1);
                    break;
                case 2:
                    CommonUtils.setSelectedPair(this, R.id.iv_star1, true, R.id.iv_star2, true);
                    grade.setText(R.string.consult_question_grade2);
                    break;
                case 3:
                    CommonUtils.setSelectedPair(this, R.id.iv_star1, true, R.id.iv_star2, true);
                    findViewById(R.id.iv_star3).setSelected(true);
                    grade.setText(R.string.consult_question_grade3);
                    break;
                case 4:
                    CommonUtils.setSelectedPair(this, R.id.iv_star1, true, R.id.iv_star2, true);
                    CommonUtils.setSelectedPair(this, R.id.iv_star3, true, R.id.iv_star4, true);
                    grade.setText(R.string.consult_question_grade4);
                    break;
                case 5:
                    CommonUtils.setSelectedPair(this, R.id.iv_star1, true, R.id.iv_star2, true);
                    CommonUtils.setSelectedPair(this, R.id.iv_star3, true, R.id.iv_star4, true);
                    findViewById(R.id.iv_star5).setSelected(true);
                    grade.setText(R.string.consult_question_grade5);
                    break;
            }
            tvQuestionAgain.setVisibility(View.GONE);
            tvCloseQuestion.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshDone() {
        // Closes the grade dialog opened by closQuestion and reloads the detail so the new status
        // and grade appear.
        gradeDialog.dismiss();
        presenter.loadQuestionAnswer(questionId, questionType);
    }

    @OnClick(R.id.tv_question_again)
    public void questionAgain() {
        // On first use the dialog is built with this activity as both context and host, at full
        // width. Gravity and the outside-touch flag are set after show(); later clicks only call
        // show() on the same dialog.
        if (answerDialog == null) {
            answerDialog = new OtherQuestionDialog(this, this, R.layout.dialog_answer);
            answerDialog.initFullWidthLayout();
            answerDialog.show();
            answerDialog.window.setGravity(Gravity.BOTTOM);
            answerDialog.dialog.setCanceledOnTouchOutside(false);
        } else {
            answerDialog.show();
        }
    }

    @OnClick(R.id.tv_close_question)
    public void closQuestion() {
        // Same lazy build-then-reuse pattern as the follow-up dialog, using the default layout;
        // touching outside does not cancel it.
        if (gradeDialog == null) {
            gradeDialog = new ScoreDialog(this, this, R.layout.dialog_question_grade);
            gradeDialog.initDefaultLayout();
            gradeDialog.show();
            gradeDialog.dialog.setCanceledOnTouchOutside(false);
        } else {
            gradeDialog.show();
        }
    }

    /**
     * 提交答复成功的回调
     */
    @Override
    public void onFinish() {
        // Closes the follow-up dialog and reloads the detail so the new reply shows in the list.
        answerDialog.dismiss();
        presenter.loadQuestionAnswer(questionId, questionType);
    }

    /**
     * Opens the multi-image selector with the camera on, cropping off and select_count_mode 0. The
     * request code decides which slot the result fills: 111, 112 or 113 in onActivityResult.
     */
    public final void openImagePicker(int requestCode) {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class)
                .putExtra("back_res_id", R.mipmap.icon_back)
                .putExtra("title_bg_color", R.color.black)
                .putExtra("show_camera", true)
                .putExtra("select_count_mode", 0)
                .putExtra("is_crop", false);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result, a null intent or an empty select_result list leaves every slot
        // unchanged. Only the first selected path is used: it is stored in the slot, the slot's
        // preview and delete views are shown, and the image is loaded with 5 passed to the loader.
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                switch (requestCode) {
                    case 111:
                        ArrayList<String> results1 = data.getStringArrayListExtra("select_result");
                        if(results1 == null || results1.size() == 0)
                            return;
                        photoPath1 = results1.get(0);
                        photoView1.setVisibility(View.VISIBLE);
                        deleteView1.setVisibility(View.VISIBLE);
                        ImageLoader.load(this, photoView1, photoPath1, 5);
                        break;
                    case 112:
                        ArrayList<String> results2 = data.getStringArrayListExtra("select_result");
                        if(results2 == null || results2.size() == 0)
                            return;
                        photoPath2 = results2.get(0);
                        photoView2.setVisibility(View.VISIBLE);
                        deleteView2.setVisibility(View.VISIBLE);
                        ImageLoader.load(this, photoView2, photoPath2, 5);
                        break;
                    case 113:
                        ArrayList<String> results3 = data.getStringArrayListExtra("select_result");
                        if(results3 == null || results3.size() == 0)
                            return;
                        photoPath3 = results3.get(0);
                        photoView3.setVisibility(View.VISIBLE);
                        // Only the third slot sets its scale type here; the other two keep
                        // whatever their views already use.
                        photoView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        deleteView3.setVisibility(View.VISIBLE);
                        ImageLoader.load(this, photoView3, photoPath3, 5);
                        break;
                    // Request codes other than the three slot codes are ignored.
                    default:
                        break;
                }
            }
        }
    }


    /**
     * 初始化七牛上传配置
     */
    public void initUploader() {
        // The manager, the counters and the handler are built only on the first call. Later calls
        // reuse them; the handler clears the counters after each submission or failed upload.
        if (uploadManager == null) {
            //指定分片上传大小
            Configuration config = CommonUtils.buildUploadConfig(512 * 1024, 1024 * 1024,
                    10, true, 60).zone(FixedZone.zone0).
                    build();
            // 重用uploadManager。一般地，只需要创建一个uploadManager对象
            uploadManager = new UploadManager(config, 3);
            uploadedPics = "";
            uploadedCount = 0;
            uploadHandler = (key, info, res) -> {
                if (info.isOK()) {
                    uploadedCount++;
                    // The expected count is the number of non-empty path slots, recomputed on each
                    // callback. With paths in slots 1 and 3 it is 2, so the request is sent on the
                    // second successful upload.
                    int size = (TextUtils.isEmpty(photoPath1) ? 0 : 1) + (TextUtils.isEmpty(photoPath2) ? 0 : 1) +
                            (TextUtils.isEmpty(photoPath3) ? 0 : 1);
                    if (uploadedCount == size) {
                        // The request bean is created once and reused, so each submission
                        // overwrites the same object's fields.
                        if (requestBean == null)
                            requestBean = new RequestQuestionBean();
                        requestBean.setProblemType(String.valueOf(questionType));
                        requestBean.setProblemID(questionId);
                        requestBean.setProblemPic(uploadedPics);
                        // The description is read and trimmed at the moment the last upload
                        // finishes, not when the upload started.
                        requestBean.setAddProblemDesc(descInput.getText().toString().trim());
                        presenter.submitQuestion(requestBean);
                        uploadedPics = "";
                        uploadedCount = 0;
                    }
                } else {
                    // A failure closes the loading dialog and shows a toast, and the request is
                    // not sent. The counters are cleared so that a retry starts over.
                    LoadingDialog.dismiss();
                    UiUtils.showToast("提交失败");
                    uploadedPics = "";
                    uploadedCount = 0;
                }
            };
        }
    }

    /**
     * Plain accessors over the photo slots, upload state and request; setters replace the field
     * only and do not touch views or counters.
     */
    public EditText getDescInput() {
        return descInput;
    }

    public void setDescInput(EditText descInput) {
        this.descInput = descInput;
    }

    public ImageView getPhotoView1() {
        return photoView1;
    }

    public void setPhotoView1(ImageView photoView1) {
        this.photoView1 = photoView1;
    }

    public ImageView getPhotoView2() {
        return photoView2;
    }

    public void setPhotoView2(ImageView photoView2) {
        this.photoView2 = photoView2;
    }

    public ImageView getPhotoView3() {
        return photoView3;
    }

    public void setPhotoView3(ImageView photoView3) {
        this.photoView3 = photoView3;
    }

    public ImageView getDeleteView1() {
        return deleteView1;
    }

    public void setDeleteView1(ImageView deleteView1) {
        this.deleteView1 = deleteView1;
    }

    public ImageView getDeleteView2() {
        return deleteView2;
    }

    public void setDeleteView2(ImageView deleteView2) {
        this.deleteView2 = deleteView2;
    }

    public ImageView getDeleteView3() {
        return deleteView3;
    }

    public void setDeleteView3(ImageView deleteView3) {
        this.deleteView3 = deleteView3;
    }

    public String getPhotoPath1() {
        return photoPath1;
    }

    public void setPhotoPath1(String photoPath1) {
        this.photoPath1 = photoPath1;
    }

    public String getPhotoPath2() {
        return photoPath2;
    }

    public void setPhotoPath2(String photoPath2) {
        this.photoPath2 = photoPath2;
    }

    public String getPhotoPath3() {
        return photoPath3;
    }

    public void setPhotoPath3(String photoPath3) {
        this.photoPath3 = photoPath3;
    }

    public String getUploadedPics() {
        return uploadedPics;
    }

    public void setUploadedPics(String uploadedPics) {
        this.uploadedPics = uploadedPics;
    }

    public RequestQuestionBean getRequestBean() {
        return requestBean;
    }

    public void setRequestBean(RequestQuestionBean requestBean) {
        this.requestBean = requestBean;
    }

    /**
     * Null until initUploader has run at least once.
     */
    public UploadManager getUploadManager() {
        return uploadManager;
    }

    public UpCompletionHandler getUploadCompletionHandler() {
        return uploadHandler;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public QuestionPresenter getPresenter() {
        return presenter;
    }

    /**
     * Returns the same presenter instance as getPresenter.
     */
    public QuestionPresenter getEvaluatePresenter() {
        return presenter;
    }

    /**
     * Only ensures the uploader exists by calling initUploader; it leaves uploadedCount unchanged.
     */
    public void increaseUploadCount() {
        initUploader();
    }

    /**
     * Public entry to the final openImagePicker; the request code picks the slot that the result
     * fills.
     */
    public void openImagePickerFor(int requestCode) {
        openImagePicker(requestCode);
    }
}
