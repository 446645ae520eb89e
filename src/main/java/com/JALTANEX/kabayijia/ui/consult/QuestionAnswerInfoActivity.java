/*
 * Shows the detail of one submitted question and its replies, and lets the user ask a follow-up
 * with up to three photos or close and rate the question. The static start method puts the
 * question id and type into the Intent, initData reads them and asks the presenter to load, and
 * the presenter calls back into showQuestionDetail, onFinish and onRefreshDone. The two dialogs
 * reach the photo slots, description box, uploader and presenter through the public getters and
 * setters. Follow-up photos picked in the image selector come back through onActivityResult, and a
 * Qiniu upload handler submits the follow-up once every chosen local photo has uploaded.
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
import android.widget.LinearLayout;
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
import app.consult.dialog.QuestionAnswerDialog;
import app.consult.dialog.QuestionRatingDialog;
import app.log.image.ImageLoader;
import app.ui.decoration.DividerItemDecoration;
import app.ui.decoration.GridSpacingDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;
import app.recycler.CommonUtils;
import cc.shinichi.library.ImagePreview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description 提问回复详情
 */
public class QuestionAnswerInfoActivity extends BaseMVPActivity
        <QuestionPresenter> implements QuestionDetailView {
    /**
     * Views looked up and assigned by QuestionAnswerInfoActivity_ViewBinding; they are null again
     * after its unbind.
     */
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_car_nameplate1)
    public ImageView ivCarNameplate1;
    @BindView(R.id.iv_car_nameplate2)
    public ImageView ivCarNameplate2;
    @BindView(R.id.iv_car_ecu1)
    public ImageView ivCarEcu1;
    @BindView(R.id.iv_car_ecu2)
    public ImageView ivCarEcu2;
    @BindView(R.id.tv_fault_code_info)
    public TextView tvFaultCodeInfo;
    @BindView(R.id.tv_fault_phenomenon)
    public TextView tvFaultPhenomenon;
    @BindView(R.id.rv_car_data_photo)
    public RecyclerView rvCarDataPhoto;
    @BindView(R.id.rv_reply)
    public RecyclerView rvReply;
    @BindView(R.id.tv_question_again)
    public TextView tvQuestionAgain;
    @BindView(R.id.tv_close_question)
    public TextView tvCloseQuestion;

    /**
     * Grid of car data photos, filled from the semicolon-separated list in the loaded detail.
     */
    public GridImageAdapter photoAdapter;
    public AnswerReplyAdapter replyAdapter;
    public String questionId;
    public int questionType;

    /**
     * Both dialogs are built on first use and then reused, so their input survives being closed
     * and opened again.
     */
    public BaseDialog gradeDialog, answerDialog;
    /**
     * The three follow-up photo slots; they are set through the setters rather than by binding,
     * and the dialog is expected to set them before a picked image comes back.
     */
    public ImageView ivPhoto1, ivPhoto2, ivPhoto3;
    public ImageView ivDelete1, ivDelete2, ivDelete3;
    /**
     * A non-empty path marks a slot as filled; the upload handler counts these to know how many
     * uploads to wait for.
     */
    public String photoPath1, photoPath2, photoPath3;
    public EditText etDescription;

    public UploadManager uploadManager;
    public UpCompletionHandler upCompletionHandler;
    /**
     * 上传成功后的照片key，将多个key连接起来，提交到服务器
     */
    public String uploadedPics;
    /**
     * 已成功上传的文件个数
     */
    public int uploadedCount;

    /**
     * Created on the first successful submission and reused for later ones, with every field
     * overwritten each time.
     */
    public RequestQuestionBean requestBean;

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter();
    }

    /**
     * @see Activity#startActivity(Intent)
     * 需要传递问题的ID
     */
    public static void start(Activity activity, String id, int questionType) {
        // The extra keys "id" and "type" must match the keys initData reads; a missing type reads
        // back as 0.
        Intent intent = new Intent(activity, QuestionAnswerInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", questionType);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_answer_info;
    }

    @Override
    public void initData() {
        super.initData();

        this.questionId = getIntent().getStringExtra("id");
        this.questionType = getIntent().getIntExtra("type", 0);

        // The loading dialog is shown before the request, and showQuestionDetail dismisses it when
        // the result arrives.
        LoadingDialog.show(this);
        // No request is made without an id.
        if (!TextUtils.isEmpty(this.questionId)) {
            presenter.loadQuestionAnswer(this.questionId, this.questionType);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvCarDataPhoto.setHasFixedSize(true);
        rvCarDataPhoto.setNestedScrollingEnabled(false);
        // Three photos per row.
        rvCarDataPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = CommonUtils.attachGridAdapter(rvCarDataPhoto, new GridSpacingDecoration(UiUtils.dp2px(6.0F), false));
        photoAdapter.bindToRecyclerView(rvCarDataPhoto);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> dataList = photoAdapter.getData();
            // Empty entries, such as one from a doubled separator, are skipped, so only real
            // images open the full-screen preview. The whole list is passed in so the user can
            // swipe through it from the tapped index.
            if (!TextUtils.isEmpty(dataList.get(position))) {
                ImagePreview builder = ImagePreview.getInstance();
                builder.setContext(this);
                builder.setIndex(position);
                builder.setImageList(dataList);
                builder.setEnableDragClose(true);
                builder.setShowDownButton(false);
                builder.start();
            }
        });

        rvReply.setNestedScrollingEnabled(false);
        CommonUtils.setLinearLayout(this, LinearLayout.VERTICAL, false, rvReply);
        rvReply.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.division_line), UiUtils.dp2px(1f)));
        replyAdapter = new AnswerReplyAdapter();
        replyAdapter.bindToRecyclerView(rvReply);
    }

    @OnClick(R.id.tv_question_again)
    public void questionAgain() {
        // The dialog is built only once. The bottom gravity and the rule against closing on an
        // outside touch are set on that first showing and stay in place when it is shown again.
        if (answerDialog == null) {
            answerDialog = new QuestionAnswerDialog(this, this, R.layout.dialog_answer);
            answerDialog.prepareWide();
            answerDialog.show();
            answerDialog.window.setGravity(Gravity.BOTTOM);
            answerDialog.dialog.setCanceledOnTouchOutside(false);
        } else {
            answerDialog.show();
        }
    }

    @OnClick(R.id.tv_close_question)
    public void closQuestion() {
        // Same lazy build-and-reuse pattern as questionAgain, but with the rating dialog at its
        // default width.
        if (gradeDialog == null) {
            gradeDialog = new QuestionRatingDialog(this, this, R.layout.dialog_question_grade);
            gradeDialog.prepare();
            gradeDialog.show();
            gradeDialog.dialog.setCanceledOnTouchOutside(false);
        } else {
            gradeDialog.show();
        }
    }

    @Override
    public void showQuestionDetail(QuestionAnswerInfoBean bean) {
        // Dismissed first so that a null result still clears the loading dialog.
        LoadingDialog.dismiss();
        if (bean == null) return;

        presenter.loadQuestionTypes();
        tvTime.setText(bean.getSubmitTime());
        if (!TextUtils.isEmpty(bean.getCarPlatePic())) {
            // Picture fields hold locations joined by ";". For example, "a.jpg;b.jpg" splits into
            // two entries that fill both image views, and "a.jpg" fills only the first. Any
            // entries after the second are ignored.
            String[] locations = bean.getCarPlatePic().split(";");
            if (locations.length > 0)
                ImageLoader.load(this, ivCarNameplate1, locations[0], 5);
            if (locations.length > 1)
                ImageLoader.load(this, ivCarNameplate2, locations[1], 5);
        }

        if (!TextUtils.isEmpty(bean.getCarEcuPic())) {
            String[] locations = bean.getCarEcuPic().split(";");
            if (locations.length > 0)
                ImageLoader.load(this, ivCarEcu1, locations[0], 5);
            if (locations.length > 1)
                ImageLoader.load(this, ivCarEcu2, locations[1], 5);
        }
        tvFaultCodeInfo.setText(bean.getFaildCode());
        tvFaultPhenomenon.setText(bean.getProblemDesc());

        if (!TextUtils.isEmpty(bean.getCarDataPic())) {
            // Arrays.asList wraps the split array in a fixed-size list, which the adapter then
            // holds as its data.
            List<String> photoList = Arrays.asList(bean.getCarDataPic().split(";"));
            if (photoList != null) {
                photoAdapter.setNewData(photoList);
            }
        }

        if (bean.getProblemList() != null) {
            replyAdapter.setNewData(bean.getProblemList());
        }

        //已关闭状态
        if (bean.getStatu() == 1) {
            //加载 评价结果的布局
            ViewStub viewStub = findViewById(R.id.vs_star);
            viewStub.inflate();
            // This local tvTime shadows the field and receives the close time.
            TextView tvTime = findViewById(R.id.tv_time);
            TextView tvGrade = findViewById(R.id.tv_grade);
            tvTime.setText(bean.getCloseTime());
            // The evaluation selects that many stars from the left, and each level has its own
            // grade text. For example, 4 selects stars 1 to 4. Values outside 1 to 5 select no
            // star and leave the grade text unset.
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
            }
            tvQuestionAgain.setVisibility(View.GONE);
            tvCloseQuestion.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {
        // Called after a follow-up is submitted. The answer dialog must already exist, which holds
        // because only that dialog's flow leads here. The detail is then reloaded so the new reply
        // shows.
        answerDialog.dismiss();
        presenter.loadQuestionAnswer(questionId, questionType);
    }


    @Override
    public void onRefreshDone() {
        // Called after the rating is submitted. The grade dialog must already exist. The reload
        // returns status 1, which swaps the buttons for the rating section.
        gradeDialog.dismiss();
        presenter.loadQuestionAnswer(questionId, questionType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> imgList;
            // Request codes 111, 112 and 113 map to photo slots 1, 2 and 3, matching what
            // openImageSelector was called with. A cancelled pick, a missing result or an empty
            // selection leaves the slot unchanged.
            switch (requestCode) {
                case 111:
                    imgList = data.getStringArrayListExtra("select_result");
                    if (imgList == null || imgList.size() == 0) return;
                    // Only the first selected image is used, even if several came back.
                    photoPath1 = imgList.get(0);//选择的图片路径
                    ivPhoto1.setVisibility(View.VISIBLE);
                    ivDelete1.setVisibility(View.VISIBLE);
                    ImageLoader.load(this, ivPhoto1, photoPath1, 5);
                    break;
                case 112:
                    imgList = data.getStringArrayListExtra("select_result");
                    if (imgList == null || imgList.size() == 0) return;
                    photoPath2 = imgList.get(0);//选择的图片路径
                    ivPhoto2.setVisibility(View.VISIBLE);
                    ivDelete2.setVisibility(View.VISIBLE);
                    ImageLoader.load(this, ivPhoto2, photoPath2, 5);
                    break;
                case 113:
                    imgList = data.getStringArrayListExtra("select_result");
                    if (imgList == null || imgList.size() == 0) return;
                    photoPath3 = imgList.get(0);//选择的图片路径
                    ivPhoto3.setVisibility(View.VISIBLE);
                    // Only the third slot changes the scale type when it is filled.
                    ivPhoto3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ivDelete3.setVisibility(View.VISIBLE);
                    ImageLoader.load(this, ivPhoto3, photoPath3, 5);
                    break;
            }
        }
    }

    /**
     * 初始化七牛上传manager和上传回调，回调中检查是否已上传所有文件
     */
    public void initUploader() {
        // Builds the manager and handler only once, so repeated calls are cheap and keep the
        // counters as they are.
        if (uploadManager == null) {
            Configuration config = CommonUtils.buildUploadConfig(0x80000, 0x100000, 10, true, 60)
                    .zone(FixedZone.zone0)
                    .build();
            uploadManager = new UploadManager(config, 3);
            // The counters start at zero when the manager is first built and again after each
            // submission or failed upload.
            uploadedPics = "";
            uploadedCount = 0;
            // Runs once for each uploaded file. The number to wait for is recounted each time from
            // the non-empty photo paths. For example, with slots 1 and 3 filled, the first success
            // leaves uploadedCount at 1 and nothing happens, and the second makes it 2 and
            // submits. The handler itself never adds keys to uploadedPics; it submits whatever
            // that field holds at that moment. It also needs etDescription to be set before the
            // last success.
            upCompletionHandler = (key, info, response) -> {
                if (info.isOK()) {
                    uploadedCount++;
                    int localPicCount = 0;
                    if (!TextUtils.isEmpty(photoPath1)) {
                        localPicCount++;
                    }
                    if (!TextUtils.isEmpty(photoPath2)) {
                        localPicCount++;
                    }
                    if (!TextUtils.isEmpty(photoPath3)) {
                        localPicCount++;
                    }
                    // 所有本地图片都上传完成后再提交
                    if (uploadedCount == localPicCount) {
                        // Type and id come from the intent extras read in initData, so they always
                        // refer to the question shown.
                        if (this.requestBean == null) requestBean = new RequestQuestionBean();
                        requestBean.setProblemType(String.valueOf(this.questionType));
                        requestBean.setProblemID(this.questionId);
                        requestBean.setProblemPic(this.uploadedPics);
                        requestBean.setAddProblemDesc(this.etDescription.getText().toString().trim());
                        presenter.submitQuestion(requestBean);
                        uploadedPics = "";
                        uploadedCount = 0;
                    }
                } else {
                    // A failed upload hides the loading dialog and shows a toast. The counters are
                    // cleared so that a retry starts over.
                    LoadingDialog.dismiss();
                    UiUtils.showToast("提交失败");
                    uploadedPics = "";
                    uploadedCount = 0;
                }
            };
        }
    }

    /**
     * The request code chosen here comes back in onActivityResult, so only 111, 112 and 113 change
     * a photo slot.
     */
    public final void openImageSelector(int requestCode) {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("back_res_id", R.mipmap.icon_back);
        intent.putExtra("title_bg_color", R.color.black);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 图片选择模式
        intent.putExtra("select_count_mode", 0);
        intent.putExtra("is_crop", false);
        startActivityForResult(intent, requestCode);
    }

    /**
     * The description box belongs to the answer dialog and is handed in through the setter; the
     * upload handler reads it when it submits.
     */
    public EditText getEtDescription() {
        return etDescription;
    }

    public void setEtDescription(EditText etDescription) {
        this.etDescription = etDescription;
    }

    public ImageView getIvPhoto1() {
        return ivPhoto1;
    }

    public void setIvPhoto1(ImageView ivPhoto1) {
        this.ivPhoto1 = ivPhoto1;
    }

    public ImageView getIvPhoto2() {
        return ivPhoto2;
    }

    public void setIvPhoto2(ImageView ivPhoto2) {
        this.ivPhoto2 = ivPhoto2;
    }

    public ImageView getIvPhoto3() {
        return ivPhoto3;
    }

    public void setIvPhoto3(ImageView ivPhoto3) {
        this.ivPhoto3 = ivPhoto3;
    }

    public ImageView getIvDelete1() {
        return ivDelete1;
    }

    public void setIvDelete1(ImageView ivDelete1) {
        this.ivDelete1 = ivDelete1;
    }

    public ImageView getIvDelete2() {
        return ivDelete2;
    }

    public void setIvDelete2(ImageView ivDelete2) {
        this.ivDelete2 = ivDelete2;
    }

    public ImageView getIvDelete3() {
        return ivDelete3;
    }

    public void setIvDelete3(ImageView ivDelete3) {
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

    public RequestQuestionBean getRequestBean() {
        return requestBean;
    }

    public void setRequestBean(RequestQuestionBean requestBean) {
        this.requestBean = requestBean;
    }

    public UploadManager getUploadManager() {
        return uploadManager;
    }

    public UpCompletionHandler getUploadCompletionHandler() {
        return upCompletionHandler;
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
    public QuestionPresenter getPresenterRef() {
        return presenter;
    }

    /**
     * Only makes sure the uploader exists, through initUploader; it does not change uploadedCount.
     */
    public void increaseUploadCount() {
        initUploader();
    }
}
