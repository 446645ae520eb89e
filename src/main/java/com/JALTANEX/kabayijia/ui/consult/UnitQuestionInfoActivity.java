/*
 * Shows one question with its details, photos and replies, and lets the user add a follow-up with
 * up to three photos or close the question with a grade. launch puts the question id and type into
 * the intent, initData reads them and asks the QuestionPresenter to load, and the presenter calls
 * back showQuestionDetail to fill the screen. The two action buttons open dialogs that are built
 * on first use and then reused; onFinish and onRefreshDone close them and reload the question.
 * Photos picked through the image selector fill three slots keyed by request codes 111 to 113. The
 * upload handler built by initUploader counts finished uploads and submits the request once that
 * count equals the number of filled slots.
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

import app.presenter.QuestionPresenter;
import app.college.view.QuestionDetailView;
import app.consult.dialog.UnitCommentDialog;
import app.consult.dialog.UnitRatingDialog;
import app.log.image.ImageLoader;
import app.base.presenter.Presenter;
import app.ui.decoration.GridSpacingDecoration;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.recycler.CommonUtils;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The presenter is a QuestionPresenter, and this activity is the QuestionDetailView it reports
 * results back to.
 */
public class UnitQuestionInfoActivity extends BaseMVPActivity<QuestionPresenter> implements QuestionDetailView {
    /**
     * The binding class assigns these bound views when the activity is bound and sets them back to
     * null in unbind.
     */
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_phenomenon)
    public TextView tvPhenomenon;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;
    @BindView(R.id.rv_reply)
    public RecyclerView rvReply;
    @BindView(R.id.tv_question_again)
    public TextView tvQuestionAgain;
    @BindView(R.id.tv_close_question)
    public TextView tvCloseQuestion;
    @BindView(R.id.tv_service)
    public TextView tvService;
    public GridImageAdapter photoAdapter;
    public AnswerReplyAdapter replyAdapter;
    /**
     * Read from the launching intent and passed to every reload and to each submitted follow-up
     * request.
     */
    public String questionId;
    public int questionType;
    /**
     * Both dialogs stay null until their button is first clicked, and after that the same instance
     * is shown again.
     */
    public BaseDialog answerDialog;
    public BaseDialog gradeDialog;
    /**
     * These slot views are never assigned in this class, so they must be set through the setters
     * before a picker result arrives.
     */
    public ImageView ivPhoto1;
    public ImageView ivPhoto2;
    public ImageView ivPhoto3;
    public ImageView ivDelete1;
    public ImageView ivDelete2;
    public ImageView ivDelete3;
    public EditText descriptionInput;
    /**
     * A null or empty path marks an empty slot, and the number of non-empty paths is the upload
     * target the handler waits for.
     */
    public String photoPath1;
    public String photoPath2;
    public String photoPath3;
    /**
     * Created by initUploader and shared with the completion handler it builds.
     */
    public UploadManager uploadManager;
    public String uploadedPics;
    public int uploadedCount;
    public UpCompletionHandler uploadHandler;
    /**
     * Created when the first batch completes and then reused, with its fields overwritten on each
     * submission.
     */
    public RequestQuestionBean questionRequest;

    /**
     * These static accessors take the activity as an argument and expose its views, photo paths
     * and upload state; each static setter returns the value it stored, so a caller can use it
     * inside an expression.
     */
    public static EditText getDescriptionInput(UnitQuestionInfoActivity activity) {
        return activity.descriptionInput;
    }

    public static EditText setDescriptionInput(UnitQuestionInfoActivity activity, EditText input) {
        activity.descriptionInput = input;
        return input;
    }

    public static ImageView getIvPhoto1(UnitQuestionInfoActivity activity) {
        return activity.ivPhoto1;
    }

    public static ImageView setIvPhoto1(UnitQuestionInfoActivity activity, ImageView view) {
        activity.ivPhoto1 = view;
        return view;
    }

    public static ImageView getIvPhoto2(UnitQuestionInfoActivity activity) {
        return activity.ivPhoto2;
    }

    public static ImageView setIvPhoto2(UnitQuestionInfoActivity activity, ImageView view) {
        activity.ivPhoto2 = view;
        return view;
    }

    public static ImageView getIvPhoto3(UnitQuestionInfoActivity activity) {
        return activity.ivPhoto3;
    }

    public static ImageView setIvPhoto3(UnitQuestionInfoActivity activity, ImageView view) {
        activity.ivPhoto3 = view;
        return view;
    }

    public static ImageView getIvDelete1(UnitQuestionInfoActivity activity) {
        return activity.ivDelete1;
    }

    public static ImageView setIvDelete1(UnitQuestionInfoActivity activity, ImageView view) {
        activity.ivDelete1 = view;
        return view;
    }

    public static ImageView getIvDelete2(UnitQuestionInfoActivity activity) {
        return activity.ivDelete2;
    }

    public static ImageView setIvDelete2(UnitQuestionInfoActivity activity, ImageView view) {
        activity.ivDelete2 = view;
        return view;
    }

    public static ImageView getIvDelete3(UnitQuestionInfoActivity activity) {
        return activity.ivDelete3;
    }

    public static ImageView setIvDelete3(UnitQuestionInfoActivity activity, ImageView view) {
        activity.ivDelete3 = view;
        return view;
    }

    public static String getPhotoPath1(UnitQuestionInfoActivity activity) {
        return activity.photoPath1;
    }

    public static String setPhotoPath1(UnitQuestionInfoActivity activity, String path) {
        activity.photoPath1 = path;
        return path;
    }

    public static String getPhotoPath2(UnitQuestionInfoActivity activity) {
        return activity.photoPath2;
    }

    public static String setPhotoPath2(UnitQuestionInfoActivity activity, String path) {
        activity.photoPath2 = path;
        return path;
    }

    public static String getPhotoPath3(UnitQuestionInfoActivity activity) {
        return activity.photoPath3;
    }

    public static String setPhotoPath3(UnitQuestionInfoActivity activity, String path) {
        activity.photoPath3 = path;
        return path;
    }

    public static String getUploadedPics(UnitQuestionInfoActivity activity) {
        return activity.uploadedPics;
    }

    public static String setUploadedPics(UnitQuestionInfoActivity activity, String pics) {
        activity.uploadedPics = pics;
        return pics;
    }

    public static UpCompletionHandler getUploadHandler(UnitQuestionInfoActivity activity) {
        return activity.uploadHandler;
    }

    public static UploadManager getUploadManager(UnitQuestionInfoActivity activity) {
        return activity.uploadManager;
    }

    public static RequestQuestionBean getQuestionRequest(UnitQuestionInfoActivity activity) {
        return activity.questionRequest;
    }

    public static RequestQuestionBean setQuestionRequest(UnitQuestionInfoActivity activity, RequestQuestionBean bean) {
        activity.questionRequest = bean;
        return bean;
    }

    public static int getQuestionType(UnitQuestionInfoActivity activity) {
        return activity.questionType;
    }

    public static String getQuestionId(UnitQuestionInfoActivity activity) {
        return activity.questionId;
    }

    /**
     * Both static methods return the same presenter, typed as the base Presenter.
     */
    public static Presenter getPresenter(UnitQuestionInfoActivity activity) {
        return activity.presenter;
    }

    public static Presenter presenterOf(UnitQuestionInfoActivity activity) {
        return activity.presenter;
    }

    /**
     * The result comes back to onActivityResult with the same request code, so only 111, 112 or
     * 113 fill a slot.
     */
    public static void openImagePicker(UnitQuestionInfoActivity activity, int requestCode) {
        activity.startImagePicker(requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unit_question_info;
    }

    /**
     * The "id" and "type" extras must match the keys initData reads.
     */
    public static void launch(Activity context, String id, int type) {
        Intent intent = new Intent(context, UnitQuestionInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Nested scrolling is turned off so the lists scroll with the outer layout and not on
        // their own.
        rvPhoto.setHasFixedSize(true);
        rvPhoto.setNestedScrollingEnabled(false);
        // Three columns, so three problem photos fill one row.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = CommonUtils.attachGridAdapter(rvPhoto, new GridSpacingDecoration(UiUtils.dpToPx(6.0F), false));
        photoAdapter.bindToRecyclerView(rvPhoto);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        rvReply.setNestedScrollingEnabled(false);
        CommonUtils.setLinearLayout(this, 1, false, rvReply);
        // Adds a 1dp divider line in the division_line color between replies.
        rvReply.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.division_line), UiUtils.dpToPx(1.0F)));
        replyAdapter = new AnswerReplyAdapter();
        replyAdapter.bindToRecyclerView(rvReply);
    }

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // A missing "type" extra falls back to 0.
        questionId = getIntent().getStringExtra("id");
        questionType = getIntent().getIntExtra("type", 0);
        // The loading dialog is shown before the request and taken down in showQuestionDetail.
        LoadingDialog.show(this);
        // With no id no load is requested, so showQuestionDetail is not reached from this call.
        if (!TextUtils.isEmpty(questionId)) {
            presenter.loadQuestionAnswer(questionId, questionType);
        }
    }

    @Override
    public void showQuestionDetail(QuestionAnswerInfoBean bean) {
        // The dialog is dismissed before the null check, so it also closes when the load returns
        // nothing.
        LoadingDialog.dismiss();
        if (null == bean) {
            return;
        }
        // Question types are requested again each time a detail arrives, including the reloads
        // after a dialog finishes.
        presenter.loadQuestionTypes();
        tvTime.setText(bean.getSubmitTime());
        tvType.setText(bean.getPartType());
        tvNumber.setText(bean.getPartStyle());
        tvPhenomenon.setText(bean.getProblemDesc());
        tvService.setText(bean.getFixed());
        tvDetail.setText(bean.getProblemDescAll());
        if (!TextUtils.isEmpty(bean.getProblemPic())) {
            // The stored pictures are one string split on ";": for example "a.jpg;b.jpg" becomes a
            // grid of two items.
            List<String> pics = Arrays.asList(bean.getProblemPic().split(";"));
            if (pics != null) {
                photoAdapter.setNewData(pics);
            }
        }
        // A null reply list leaves whatever the adapter already shows.
        if (bean.getProblemList() != null) {
            replyAdapter.setNewData(bean.getProblemList());
        }
        // status 1: the question is closed and has been graded
        if (bean.getStatu() == 1) {
            ((ViewStub) findViewById(R.id.vs_star)).inflate();
            // This local tvTime hides the bound field of the same name and receives the close
            // time.
            TextView tvTime = findViewById(R.id.tv_time);
            TextView tvGrade = findViewById(R.id.tv_grade);
            tvTime.setText(bean.getCloseTime());
            // A grade of N works on star ids 1 to N, for example 4 uses the two pair calls for
            // stars 1–2 and 3–4. A grade outside 1 to 5 leaves the stars and the grade text
            // untouched.
            switch (bean.getEvaluate()) {
                case 1:
                    findViewById(R.id.iv_star1).setSelected(true);
                    tvGrade.setText(R.string.consult_question_grade1);
                    break;
                case 2:
                    CommonUtils.setSelectedPair(this, R.id.iv_star1, true, R.id.iv_star2, true);
                    tvGrade.setText(R.string.consult_question_grade2);
                    break;
                case 3:
                    CommonUtils.setSelectedPair(this, R.id.iv_star1, true, R.id.iv_star2, true);
                    findViewById(R.id.iv_star3).setSelected(true);
                    tvGrade.setText(R.string.consult_question_grade3);
                    break;
                case 4:
                    CommonUtils.setSelectedPair(this, R.id.iv_star1, true, R.id.iv_star2, true);
                    CommonUtils.setSelectedPair(this, R.id.iv_star3, true, R.id.iv_star4, true);
                    tvGrade.setText(R.string.consult_question_grade4);
                    break;
                case 5:
                    CommonUtils.setSelectedPair(this, R.id.iv_star1, true, R.id.iv_star2, true);
                    CommonUtils.setSelectedPair(this, R.id.iv_star3, true, R.id.iv_star4, true);
                    findViewById(R.id.iv_star5).setSelected(true);
                    tvGrade.setText(R.string.consult_question_grade5);
                    break;
            }
            // A closed question shows neither action button, so it cannot be followed up or graded
            // again from here.
            tvQuestionAgain.setVisibility(View.GONE);
            tvCloseQuestion.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_question_again)
    public void questionAgain() {
        // The follow-up dialog is built once with this activity as both context and owner, then
        // shown again on later clicks.
        if (answerDialog == null) {
            UnitCommentDialog dialog = new UnitCommentDialog(this, this, R.layout.dialog_answer);
            dialog.applyFullWidth();
            dialog.show();
            // The gravity is set only after show, once the dialog's window is in use, and it
            // anchors the dialog to the bottom edge.
            dialog.window.setGravity(Gravity.BOTTOM);
            // A touch outside does not cancel, so the dialog closes through its own controls or
            // onFinish.
            dialog.dialog.setCanceledOnTouchOutside(false);
            answerDialog = dialog;
        } else {
            answerDialog.show();
        }
    }

    @OnClick(R.id.tv_close_question)
    public void closQuestion() {
        if (gradeDialog == null) {
            UnitRatingDialog dialog = new UnitRatingDialog(this, this, R.layout.dialog_question_grade);
            dialog.applyDefaultSize();
            dialog.show();
            dialog.dialog.setCanceledOnTouchOutside(false);
            gradeDialog = dialog;
        } else {
            gradeDialog.show();
        }
    }

    @Override
    public void onFinish() {
        // Expects answerDialog to have been built by questionAgain; it is dismissed and the
        // question reloaded so new replies appear.
        answerDialog.dismiss();
        presenter.loadQuestionAnswer(questionId, questionType);
    }

    @Override
    public void onRefreshDone() {
        // Expects gradeDialog to have been built by closQuestion; the reload then shows the
        // question closed with its rating panel.
        gradeDialog.dismiss();
        presenter.loadQuestionAnswer(questionId, questionType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing.
        if (Activity.RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                // Codes 111, 112 and 113 fill photo slots 1, 2 and 3.
                case 111:
                    // Only the first path in "select_result" is used, and an empty or missing list
                    // leaves the slot as it was.
                    ArrayList<String> pathList1 = data.getStringArrayListExtra("select_result");
                    if (pathList1 != null && pathList1.size() != 0) {
                        photoPath1 = pathList1.get(0);
                        ivPhoto1.setVisibility(View.VISIBLE);
                        ivDelete1.setVisibility(View.VISIBLE);
                        ImageLoader.load(this, ivPhoto1, photoPath1, 5);
                    } else {
                        return;
                    }
                    break;
                case 112:
                    ArrayList<String> pathList2 = data.getStringArrayListExtra("select_result");
                    if (pathList2 != null && pathList2.size() != 0) {
                        photoPath2 = pathList2.get(0);
                        ivPhoto2.setVisibility(View.VISIBLE);
                        ivDelete2.setVisibility(View.VISIBLE);
                        ImageLoader.load(this, ivPhoto2, photoPath2, 5);
                    } else {
                        return;
                    }
                    break;
                case 113:
                    ArrayList<String> pathList3 = data.getStringArrayListExtra("select_result");
                    if (pathList3 != null && pathList3.size() != 0) {
                        photoPath3 = pathList3.get(0);
                        ivPhoto3.setVisibility(View.VISIBLE);
                        // Only slot 3 has its scale type set here.
                        ivPhoto3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ivDelete3.setVisibility(View.VISIBLE);
                        ImageLoader.load(this, ivPhoto3, photoPath3, 5);
                    } else {
                        return;
                    }
                    break;
            }
        }
    }

    /**
     * Opens the selector with the camera enabled and cropping off, and its result arrives in
     * onActivityResult under requestCode.
     */
    public final void startImagePicker(int requestCode) {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("back_res_id", R.mipmap.icon_back);
        intent.putExtra("title_bg_color", R.color.black);
        intent.putExtra("show_camera", true);
        intent.putExtra("select_count_mode", 0);
        intent.putExtra("is_crop", false);
        startActivityForResult(intent, requestCode);
    }

    /**
     * The uploader is built only on first call. Later calls keep the manager; the handler clears
     * uploadedPics and uploadedCount after each submission or failed upload.
     */
    public static void initUploader(UnitQuestionInfoActivity activity) {
        if (activity.uploadManager == null) {
            Configuration config = CommonUtils.buildUploadConfig(512 * 1024, 1024 * 1024,
                    10, true, 60).zone(FixedZone.zone0).build();
            activity.uploadManager = new UploadManager(config, 3);
            activity.uploadedPics = "";
            activity.uploadedCount = 0;
            // Called once per finished upload; the photo paths are read when each upload finishes,
            // not when the batch started.
            activity.uploadHandler = (key, info, response) -> {
                if (info.isOK()) {
                    // For example, with slots 1 and 3 filled the target is 2, so the first success
                    // only raises the count and the second one submits.
                    activity.uploadedCount++;
                    // submit once every selected photo has been uploaded
                    if (activity.uploadedCount == (TextUtils.isEmpty(activity.photoPath1) ? 0 : 1) + (TextUtils.isEmpty(activity.photoPath2) ? 0 : 1) +
                            (TextUtils.isEmpty(activity.photoPath3) ? 0 : 1)) {
                        if (activity.questionRequest == null) {
                            activity.questionRequest = new RequestQuestionBean();
                        }
                        // The type is sent as a string, for example 2 becomes "2".
                        activity.questionRequest.setProblemType(String.valueOf(activity.questionType));
                        activity.questionRequest.setProblemID(activity.questionId);
                        // Sends the uploadedPics string as it stands when the last upload
                        // finishes.
                        activity.questionRequest.setProblemPic(activity.uploadedPics);
                        // descriptionInput must be assigned before uploads finish; the text is
                        // trimmed before it is sent.
                        activity.questionRequest.setAddProblemDesc(activity.descriptionInput.getText().toString().trim());
                        activity.presenter.submitQuestion(activity.questionRequest);
                        // The counters are cleared after submitting so that the next batch counts
                        // from zero.
                        activity.uploadedPics = "";
                        activity.uploadedCount = 0;
                    }
                } else {
                    // A failed upload takes down the loading dialog and shows a toast. No request
                    // is submitted on that failure, and the counters are cleared so that a retry
                    // starts over.
                    LoadingDialog.dismiss();
                    UiUtils.showToast("提交失败");
                    activity.uploadedPics = "";
                    activity.uploadedCount = 0;
                }
            };
        }
    }

    /**
     * Instance accessors mirror the static ones for callers that hold the activity itself.
     */
    public EditText getDescriptionInput() {
        return descriptionInput;
    }

    public void setDescriptionInput(EditText descriptionInput) {
        this.descriptionInput = descriptionInput;
    }

    public ImageView getPhotoView1() {
        return ivPhoto1;
    }

    public void setPhotoView1(ImageView ivPhoto1) {
        this.ivPhoto1 = ivPhoto1;
    }

    public ImageView getPhotoView2() {
        return ivPhoto2;
    }

    public void setPhotoView2(ImageView ivPhoto2) {
        this.ivPhoto2 = ivPhoto2;
    }

    public ImageView getPhotoView3() {
        return ivPhoto3;
    }

    public void setPhotoView3(ImageView ivPhoto3) {
        this.ivPhoto3 = ivPhoto3;
    }

    public ImageView getDeleteView1() {
        return ivDelete1;
    }

    public void setDeleteView1(ImageView ivDelete1) {
        this.ivDelete1 = ivDelete1;
    }

    public ImageView getDeleteView2() {
        return ivDelete2;
    }

    public void setDeleteView2(ImageView ivDelete2) {
        this.ivDelete2 = ivDelete2;
    }

    public ImageView getDeleteView3() {
        return ivDelete3;
    }

    public void setDeleteView3(ImageView ivDelete3) {
        this.ivDelete3 = ivDelete3;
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

    public RequestQuestionBean getQuestionRequest() {
        return questionRequest;
    }

    public void setQuestionRequest(RequestQuestionBean questionRequest) {
        this.questionRequest = questionRequest;
    }

    public UploadManager getUploadManager() {
        return uploadManager;
    }

    public UpCompletionHandler getUploadHandler() {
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
     * Returns the same presenter as getPresenter.
     */
    public QuestionPresenter getPresenterAlt() {
        return presenter;
    }

    /**
     * Instance form of the static initUploader, so it also builds the uploader only once.
     */
    public void initUploader() {
        initUploader(this);
    }

    /**
     * Instance form of the static openImagePicker.
     */
    public void openImagePicker(int requestCode) {
        startImagePicker(requestCode);
    }
}
