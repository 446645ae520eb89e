/*
 * Lets the user compose a question with a title, a description, a coin reward and up to nine
 * images, and restores any draft saved under "question_info". The images live in imagePaths, which
 * backs the three-column grid and ends with an empty string as the add cell while fewer than nine
 * images are held. The grid click handlers, loadDraft and onActivityResult each keep that trailing
 * entry in place. Images come back from MultiImageSelectorActivity under request code 1001.
 * onUploadComplete counts finished image uploads and hands questionBean to QuestionPostPresenter
 * once every real image is done, and onPublishSuccess clears the draft and closes the activity.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.GridImageAdapter;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionPostBean;
import com.JALTANEX.kabayijia.widget.ScrollEditText;
import com.hm.library.image_selector.MultiImageSelectorActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import app.college.view.CartView;
import app.presenter.QuestionPostPresenter;
import app.main.module.ui.listener.EditQuestionKCoinTextWatcher;
import app.base.fragment.BaseFragment;
import app.base.presenter.Presenter;
import app.log.Logger;
import app.log.SpUtils;
import app.recycler.CommonUtils;
import app.ui.decoration.GridSpacingDecoration;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;
import preview.ImagePreviewBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 编辑提问
 */
public class EditQuestionFragment extends BaseFragment implements CartView {

    //问题标题
    @BindView(R.id.et_question_title)
    public EditText etQuestionTitle;
    //问题描述
    @BindView(R.id.et_phenomenon)
    public ScrollEditText etPhenomenon;
    //悬赏k币
    @BindView(R.id.et_k_coin)
    public EditText etKCoin;
    //我的k币数
    @BindView(R.id.tv_k_coin_number)
    public TextView tvKCoinNumber;
    //选择照片
    @BindView(R.id.tv_choose_photo)
    public TextView tvChoosePhoto;
    //照片列表
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;

    /**
     * Image paths in grid order; an empty string in the last slot is the add cell, so the real
     * image count is size - 1 unless all nine slots hold images.
     */
    public List<String> imagePaths;
    public GridImageAdapter imageAdapter;
    public int pendingIndex = 0;
    /**
     * Successful uploads so far; onUploadComplete compares it with the real image count to decide
     * when to submit.
     */
    public int uploadedCount;
    /**
     * Uploaded URLs gathered for the post; onUploadComplete drops its final character before
     * storing it on questionBean.
     */
    public String imageUrls;
    /**
     * Filled from the saved draft in loadDraft; onUploadComplete writes the image list into it and
     * submits it, so it must be non-null by then.
     */
    public RequestQuestionPostBean questionBean;
    public UploadManager uploadManager;
    public UpCompletionHandler completionHandler;

    /**
     * Static setter that stores pendingIndex on the given fragment and returns the same value, so
     * the call can sit inside an expression.
     */
    public static int setPendingIndex(EditQuestionFragment fragment, int pendingIndex) {
        fragment.pendingIndex = pendingIndex;
        return pendingIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_question;
    }

    /**
     * onUploadComplete casts presenter to QuestionPostPresenter, so the type created here must
     * stay in step with those casts.
     */
    @Override
    public Presenter createPresenter() {
        return new QuestionPostPresenter();
    }

    @Override
    public void initView(View view) {
        rvPhoto.setHasFixedSize(true);
        rvPhoto.setLayoutManager(new GridLayoutManager(context, 3));
        imageAdapter = CommonUtils.attachGridAdapter(rvPhoto, new GridSpacingDecoration(UiUtils.dp2px(6), false));
        imageAdapter.setDeletable(true);
        imageAdapter.bindToRecyclerView(rvPhoto);
        // A filled cell opens the preview; the empty add cell opens the picker with room for the
        // free slots. Example: three images plus the add cell give size 4, so up to 9 - 4 + 1 = 6
        // more may be picked.
        imageAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (!TextUtils.isEmpty(imagePaths.get(position))) {
                // The preview leaves out the trailing add cell; only when all nine slots hold
                // images is the whole list shown.
                List<String> previewPaths = imagePaths.subList(0, imagePaths.size() - 1);
                if (imagePaths.size() == 9 && !TextUtils.isEmpty(imagePaths.get(8))) {
                    previewPaths = imagePaths;
                }
                ImagePreviewBuilder previewBuilder = ImagePreviewBuilder.create();
                previewBuilder.from(activity);
                previewBuilder.position = position;
                previewBuilder.setImageList(previewPaths);
                previewBuilder.showDeleteButton = true;
                previewBuilder.showSaveButton = false;
                previewBuilder.start();
            } else {
                openImageSelector(9 - imagePaths.size() + 1);
            }
        });
        // Child clicks remove the item from the list and the adapter together so positions stay
        // aligned. With nine images and no add cell, removal leaves eight non-empty entries and an
        // add cell is appended; with eight images plus the add cell, index 7 is the empty cell
        // afterwards and nothing is added.
        imageAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            imagePaths.remove(position);
            imageAdapter.remove(position);
            if (imagePaths.size() == 8) {
                if (!TextUtils.isEmpty(imagePaths.get(7))) {
                    imagePaths.add("");
                    imageAdapter.addData("");
                }
            }
        });

        etKCoin.addTextChangedListener(new EditQuestionKCoinTextWatcher(this));
    }

    @Override
    public void loadDraft() {
        Logger.error("首次可见");

        // With no saved draft the inputs stay empty and only the coin balance below is filled.
        questionBean = (RequestQuestionPostBean) SpUtils.getObject("question_info");
        if (questionBean != null) {
            etQuestionTitle.setText(questionBean.getPostTitle());
            etPhenomenon.setText(questionBean.getPostContent());
            // A zero reward leaves the field blank instead of showing 0.
            if (questionBean.getSendCoinQty() != 0) {
                etKCoin.setText(String.valueOf(questionBean.getSendCoinQty()));
            }
            if (!TextUtils.isEmpty(questionBean.getPostImgs())) {
                // The stored image list is split on ';', and the add cell is appended only when
                // fewer than nine paths come back.
                String[] imgs = questionBean.getPostImgs().split(";");
                if (imagePaths == null) {
                    imagePaths = new ArrayList<>();
                }
                tvChoosePhoto.setVisibility(View.GONE);
                // Appended to whatever imagePaths already holds rather than replacing it.
                imagePaths.addAll(Arrays.asList(imgs));
                if (imagePaths.size() < 9) {
                    imagePaths.add("");
                }
                imageAdapter.replaceData(imagePaths);
            }
        }

        // Balance read from "user_k_coin_number", 0 when nothing was stored.
        tvKCoinNumber.setText(getString(R.string.community_you_have_k_coin_number, SpUtils.getInt("user_k_coin_number", 0)));
    }

    public final void openImageSelector(int selectMaxCount) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra("back_res_id", R.mipmap.icon_back);
        intent.putExtra("title_bg_color", R.color.black);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", selectMaxCount);
        // 选择模式
        intent.putExtra("select_count_mode", 1);
        intent.putExtra("is_crop", false);
        // Request code 1001 must match the check in onActivityResult or the picked images are
        // ignored.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // 获取返回的图片列表
            if (data != null) {
                List<String> paths = data.getStringArrayListExtra("select_result");
                if (paths != null && paths.size() != 0) {
                    if (imagePaths == null) {
                        imagePaths = new ArrayList<>();
                    }
                    tvChoosePhoto.setVisibility(View.GONE);
                    // Drops the last entry, the empty add cell when the picker was opened from the
                    // grid, before appending the picks; an empty list has nothing to drop.
                    // Example: two images plus the add cell (size 3) and three picks give 2 + 3 =
                    // 5 entries, then a new add cell makes 6.
                    if (imagePaths.size() > 0) {
                        imagePaths.remove(imagePaths.size() - 1);
                    }
                    imagePaths.addAll(paths);
                    if (imagePaths.size() < 9) {
                        imagePaths.add("");
                    }
                    imageAdapter.replaceData(imagePaths);
                }
            }
        }
    }

    /**
     * Clears the saved draft so it is not restored next time, then closes the host activity.
     */
    public void onPublishSuccess() {
        LoadingDialog.dismiss();
        SpUtils.remove("question_info");
        UiUtils.showToast(R.string.community_issue_success);
        activity.finish();
    }

    public void onUploadComplete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            uploadedCount++;
            // Real image count is eight when the ninth slot is the add cell, nine when all slots
            // are filled, otherwise size - 1; submission fires once uploadedCount reaches it.
            // Example: four entries (three images plus the add cell) submit on the third success.
            if (imagePaths.size() == 9) {
                if (TextUtils.isEmpty(imagePaths.get(8))) {
                    if (uploadedCount == 8) {
                        // Drops the final character of imageUrls before attaching the list to the
                        // question.
                        questionBean.setPostImgs(imageUrls.substring(0, imageUrls.length() - 1));
                        ((QuestionPostPresenter) presenter).submitQuestion(questionBean);
                    }
                } else {
                    if (uploadedCount == 9) {
                        questionBean.setPostImgs(imageUrls.substring(0, imageUrls.length() - 1));
                        ((QuestionPostPresenter) presenter).submitQuestion(questionBean);
                    }
                }
            } else {
                if (uploadedCount == imagePaths.size() - 1) {
                    questionBean.setPostImgs(imageUrls.substring(0, imageUrls.length() - 1));
                    ((QuestionPostPresenter) presenter).submitQuestion(questionBean);
                }
            }
        } else {
            // Any failed upload closes the loading dialog and shows a failure toast instead of
            // submitting.
            LoadingDialog.dismiss();
            UiUtils.showToast("提交失败");
        }
    }

}
