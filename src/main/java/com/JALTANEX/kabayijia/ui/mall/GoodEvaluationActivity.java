/*
 * Lets the user write a review for a goods order, attach up to three photos and submit it.
 * photoPaths holds local image paths plus a trailing empty string while fewer than three are
 * chosen, and the grid adapter mirrors that list, showing the empty entry as an add button. On
 * submit, each real photo is uploaded with a generated key and its public URL is put into the
 * request. The completion handler counts successes and submits through the presenter only when
 * every started upload has succeeded. onSubmitSuccess returns RESULT_OK to the caller that used
 * start.
 */
package com.JALTANEX.kabayijia.ui.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.GridImageAdapter;
import com.JALTANEX.kabayijia.bean.request.RequestGoodEvaluation;
import com.hm.library.image_selector.MultiImageSelectorActivity;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import preview.ImagePreviewBuilder;
import shared.app.module.mvp.presenter.GoodEvaluationPresenter;
import shared.app.module.mvp.view.GoodEvaluationView;
import app.log.DateUtils;
import app.log.SpUtils;
import app.ui.decoration.GridSpacingDecoration;
import app.ui.dialog.LoadingDialog;
import app.support.common.helper.Navigator;
import app.log.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodEvaluationActivity extends BaseMVPActivity<GoodEvaluationPresenter>
        implements GoodEvaluationView {
    @BindView(R.id.et_evaluation) public EditText etEvaluation;
    @BindView(R.id.tv_choose_photo) public TextView tvChoosePhoto;
    @BindView(R.id.rv_photo) public RecyclerView rvPhoto;

    public List<String> photoPaths;
    public GridImageAdapter photoAdapter;
    public UploadManager uploadManager;
    public UpCompletionHandler uploadCompletionHandler;
    public RequestGoodEvaluation evaluationRequest;
    public String goodsOrderId;
    
    /**
     * pendingCount is the number of uploads started by the current submit and uploadedCount is how
     * many have succeeded; the review is sent when the two become equal.
     */
    public int pendingCount = 0;
    public int uploadedCount = 0;
    
    /**
     * The caller receives RESULT_OK for requestCode only after the review has been submitted.
     */
    public static void start(Activity activity, String goodOrderId, int requestCode) {
        Intent intent = new Intent(activity, GoodEvaluationActivity.class);
        intent.putExtra("id", goodOrderId);
        activity.startActivityForResult(intent, requestCode);
    }
    
    @OnClick(R.id.tv_back)
    public void back() {
        finish();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_good_evaluation;
    }

    @Override
    public GoodEvaluationPresenter createPresenter() {
        return new GoodEvaluationPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvPhoto.setHasFixedSize(true);
        GridLayoutManager netManager = new GridLayoutManager(this, 3);
        rvPhoto.setLayoutManager(netManager);
        GridSpacingDecoration netDecoration = new GridSpacingDecoration
                                                    (ToastUtils.dpToPx(6.0F), false);
        photoAdapter = Navigator.createPhotoAdapter(rvPhoto, netDecoration);
        photoAdapter.setDeletable(true);
        photoAdapter.bindToRecyclerView(rvPhoto);
        photoAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            // A non-empty entry is a photo; an empty entry is the add-button placeholder.
            if (!TextUtils.isEmpty(photoPaths.get(position))) {
                // The preview leaves out the trailing placeholder unless three real photos fill
                // the list. Example: ["a","b",""] previews ["a","b"], while ["a","b","c"] previews
                // all three.
                List<String> photoList = photoPaths.subList(0, photoPaths.size() - 1);
                if (photoPaths.size() == 3 && !TextUtils.isEmpty(photoPaths.get(2))) {
                    photoList = photoPaths;
                }
                ImagePreviewBuilder builder = ImagePreviewBuilder.create();
                builder.from(this);
                builder.currentItem = position;
                builder.setPhotos(photoList);
                builder.showBottomBar = true;
                builder.showOriginalMenu = false;
                builder.start();
            } else {
                // The size includes the placeholder, hence the +1. Example: ["a",""] gives 3 - 2 +
                // 1 = 2 more photos allowed.
                int count = 3 - photoPaths.size() + 1;
                GoodEvaluationActivity.this.chooseImages(count);
            }
        });
        // The delete control removes the same index from both the list and the adapter to keep
        // them aligned. Example: deleting "b" from ["a","b","c"] leaves ["a","c"], and because
        // index 1 is a photo the placeholder is added back; deleting "a" from ["a","b",""] leaves
        // ["b",""] with nothing added.
        photoAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            photoPaths.remove(position);
            photoAdapter.remove(position);
            if (photoPaths.size() == 2 && !TextUtils.isEmpty(photoPaths.get(1))) {
                photoPaths.add("");
                photoAdapter.addData("");
            }
        });
    }
    
    @Override
    public void initData() {
        super.initData();
        goodsOrderId = getIntent().getStringExtra("id");
    }

    @OnClick(R.id.tv_choose_photo)
    public void chick(){
        // Offers all three slots; this button is hidden after the first successful selection.
        chooseImages(3);
    }

    public final void chooseImages(int maxSelectCount) {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("back_res_id", R.mipmap.icon_back);
        intent.putExtra("title_bg_color", R.color.black);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", maxSelectCount);
        intent.putExtra("select_count_mode", 1);
        intent.putExtra("is_crop", false);
        // The chosen paths come back in onActivityResult under the "select_result" extra.
        startActivityForResult(intent, 111);
    }
    
    @Override
    public void onSubmitSuccess() {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(R.string.submit_success);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 选择照片
            ArrayList<String> results = data.
                    getStringArrayListExtra("select_result");
            if (results != null && results.size() != 0) {
                if (photoPaths == null) {
                    photoPaths = new ArrayList<>();
                }
                tvChoosePhoto.setVisibility(View.GONE);
                // 当加号按钮存在时，先将其移除
                if (photoPaths.size() > 0) {
                    photoPaths.remove(photoPaths.size() - 1);
                }
                photoPaths.addAll(results);
                // 当加号按钮不存在时，将其动态添加上
                if (photoPaths.size() < 3) {
                    photoPaths.add("");
                }
                photoAdapter.replaceData(photoPaths);
            }
        }
    }

    @OnClick(R.id.tv_confirm)
    public void submit() {
        // An empty review text stops submission before any upload starts.
        if (Navigator.isEmpty(etEvaluation)) {
            ToastUtils.showToast(R.string.consult_you_need_enter_phenomenon);
            return;
        }
        LoadingDialog.showLoading(this);
        evaluationRequest = new RequestGoodEvaluation();
        evaluationRequest.setCommentcontent(etEvaluation.getText().toString().trim());
        // 用户ID
        evaluationRequest.setMemberid(SpUtils.getString("user_id"));
        // 订单号
        evaluationRequest.setGoodsorderid(goodsOrderId);
        // 图片
        if (photoPaths != null && photoPaths.size() > 0) {
            Configuration config = Navigator.createUploadConfigBuilder(512 * 1024,
                                    1024 * 1024, 10, true, 60)
                    .zone(FixedZone.zone0).build();
            uploadManager = new UploadManager(config, 3);
            // One handler serves every upload of this submit. Each success is counted, and the
            // count that reaches pendingCount triggers the single submit; a failure only closes
            // the dialog and shows a toast, so nothing is submitted.
            uploadCompletionHandler = (key, info, response) -> {
                if (info.isOK()) {
                    uploadedCount++;
                    if (uploadedCount == pendingCount) {
                        presenter.submitEvaluation(evaluationRequest);
                    }
                } else {
                    LoadingDialog.dismissLoading();
                    ToastUtils.showToast(getString(R.string.sys_submit_fail));
                }
            };
            List<String> paths = new ArrayList<>();
            // Counters are reset so that a repeated submit does not count uploads from an earlier
            // attempt.
            pendingCount = 0;
            uploadedCount = 0;
            for (int i = 0; i < photoPaths.size(); i++) {
                if (!TextUtils.isEmpty(photoPaths.get(i))) {
                    pendingCount ++;
                    // The key is the prefix, the formatted current time and the list index; the
                    // index keeps keys from the same submit distinct. URLs are collected in photo
                    // order.
                    StringBuilder keyStringBuilder = Navigator.buildKeyPrefix("kabayijia");
                    String key = keyStringBuilder.append(DateUtils.format(DateUtils.DATE_FORMAT))
                                 .append(i).toString();
                    paths.add("http://images.example/" + key);
                    String token = SpUtils.getString("upload_token");
                    uploadManager.put(photoPaths.get(i), key, token, uploadCompletionHandler, null);
                }
            }
            // If the list held only the placeholder, no upload was started and no callback will
            // submit, so the request is sent here; otherwise the URLs are set and the last upload
            // callback sends it.
            if (paths.size() > 0) {
                evaluationRequest.setCommentimgsList(paths);
            } else {
                presenter.submitEvaluation(evaluationRequest);
            }
        } else {
            // 无图片
            presenter.submitEvaluation(evaluationRequest);
        }
    }
}
