/*
 * Collects a free-text problem description with up to nine optional photos, uploads the photos and
 * submits the question through the presenter. Picked paths come back through onActivityResult with
 * request code 111 and are merged into photoPaths, which the grid adapter mirrors. photoPaths
 * keeps a trailing "" placeholder for the add icon. On submit, each real photo is uploaded under a
 * timestamped key, and a shared completion handler counts successes and calls submitQuestion after
 * the last one. If there are no photos, the question is submitted straight away.
 */
package app.consult.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.GridImageAdapter;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.hm.library.image_selector.MultiImageSelectorActivity;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.college.view.RetryView;
import app.log.DateUtils;
import app.log.Logger;
import app.log.SpUtils;
import app.presenter.ConsultQuestionPresenter;
import app.recycler.CommonUtils;
import app.ui.decoration.GridSpacingDecoration;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;
import preview.ImagePreviewBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PhenomenonQuestionFragment extends MvpFragment implements RetryView {
    /**
     * Selected paths plus a trailing "" placeholder shown as the add icon; the placeholder is
     * dropped only when nine real paths are present.
     */
    public List<String> photoPaths;
    public EditText phenomenonEdit;
    public TextView choosePhotoButton;
    public GridImageAdapter photoAdapter;
    public RequestQuestionBean questionRequest;
    public UploadManager uploadManager;
    public UpCompletionHandler uploadCompletionHandler;
    public int uploadCount = 0, uploadedCount = 0;

    /**
     * 打开图片选择页面
     *
     * @param maxNum 最大选中图片数量
     */
    public final void openPhotoPicker(int maxNum) {
        // Creates Intent
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // Set back icon and title color
        intent.putExtra("back_res_id", R.mipmap.icon_back);
        // Always returns with request code 111; maxNum is the number of images still free, so the
        // list stays at nine real paths at most.
        intent.putExtra("title_bg_color", R.color.black);
        // show camera tab
        intent.putExtra("show_camera", true);
        // Set the max select count
        intent.putExtra("max_select_count", maxNum);
        // Select mode is multi image
        intent.putExtra("select_count_mode", 1);
        // Do not do cropping
        intent.putExtra("is_crop", false);
        // Start the activity
        startActivityForResult(intent, 111);
    }

    public PhenomenonQuestionFragment() {}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_question;
    }

    @Override
    public Presenter createPresenter() {
        return new ConsultQuestionPresenter();
    }

    @Override
    public void onViewCreated(View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty results change nothing. Otherwise the placeholder is removed, the new
        // paths are appended and the placeholder is re-added if there is room. Example: 2 paths
        // plus placeholder, pick 3, gives 2, then 5, then 6 entries.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 获取选中图片的路径列表
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null && paths.size() != 0) {
                if (photoPaths == null) {
                    photoPaths = new ArrayList<>();
                }
                // 选择照片之后立即隐藏《选择照片》按钮
                choosePhotoButton.setVisibility(View.GONE);
                // 先删去末尾的加号图标项
                if (photoPaths.size() > 0) {
                    photoPaths.remove(photoPaths.size() - 1);
                }
                // 然后再把选择到的图片合并到原列表中
                photoPaths.addAll(paths);
                // 如果列表的条目数没超过限定的最多选择图片数量（设置成9张），就把添加图标项补回去
                if (photoPaths.size() < 9) {
                    photoPaths.add("");
                }
                photoAdapter.replaceData(photoPaths);
            }
        }
    }

    @Override
    public void initViews() {
        Logger.error("首次可见");
        ((ViewStub) rootView.findViewById(R.id.viewstub)).inflate();
        phenomenonEdit = rootView.findViewById(R.id.et_phenomenon);
        choosePhotoButton = rootView.findViewById(R.id.tv_choose_photo);
        // 设置选择照片监听器
        choosePhotoButton.setOnClickListener(v -> openPhotoPicker(9));
        // 初始化照片列表
        RecyclerView photoRetView = rootView.findViewById(R.id.rv_photo);
        photoRetView.setHasFixedSize(true);
        photoRetView.setLayoutManager(new GridLayoutManager(context, 3));
        // 创建适配器
        photoAdapter = CommonUtils.attachGridAdapter(photoRetView, new GridSpacingDecoration(
                UiUtils.dpToPx(6.0F), false));
        // 设置适配器可删除条目
        photoAdapter.setDeletable(true);
        photoAdapter.bindToRecyclerView(photoRetView);
        // 设置点击条目监听器
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The placeholder is last, so dropping it keeps preview positions equal to grid
            // positions. Tapping the placeholder opens the picker limited to the room left.
            // Example: size 4 (3 paths plus placeholder) allows 9 - 4 + 1 = 6.
            if (!TextUtils.isEmpty(photoPaths.get(position))) {
                List<String> previewPaths = photoPaths.subList(0, photoPaths.size() - 1);
                if (photoPaths.size() == 9 && !TextUtils.isEmpty(photoPaths.get(8))) {
                    previewPaths = photoPaths;
                }
                // 创建全屏浏览Builder
                ImagePreviewBuilder previewBuilder = ImagePreviewBuilder.getInstance();
                previewBuilder.setContext(activity);
                previewBuilder.index = position;
                previewBuilder.setImageList(previewPaths);
                previewBuilder.showIndicator = true;
                previewBuilder.showDownloadButton = false;
                previewBuilder.start();
            } else {
                // 选择图片
                openPhotoPicker(9 - photoPaths.size() + 1);
            }
        });
        // 设置删除条目监听器
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // List and adapter are updated together. Eight entries with a real path at index 7
            // means the list was full with no placeholder, so the add icon is restored.
            photoPaths.remove(position);
            photoAdapter.remove(position);
            // 如果列表原先满了，现在刚好删去一张，就再补上一个加号图标
            if (photoPaths.size() == 8 && !TextUtils.isEmpty(photoPaths.get(7))) {
                photoPaths.add("");
                photoAdapter.addData("");
            }
        });
        // 设置提交按钮监听器
        Button submitButton = rootView.findViewById(R.id.bt_submit);
        submitButton.setOnClickListener(v -> {
            // Only the description is required; photos are optional.
            if (CommonUtils.isEmpty(phenomenonEdit)) {
                UiUtils.showToast(R.string.consult_you_need_enter_phenomenon);
            } else {
                LoadingDialog.show(context);
                // 每次提交重新计数
                uploadCount = 0;
                uploadedCount = 0;
                questionRequest = new RequestQuestionBean();
                questionRequest.setProblemDesc(phenomenonEdit.getText().toString().trim());
                questionRequest.setNickname(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
                questionRequest.setMemberID(SpUtils.getString("user_id"));
                // A list holding only the placeholder still enters this branch; it produces no
                // uploads and falls through to the direct submit below.
                if (photoPaths != null && photoPaths.size() > 0) {
                    Configuration config = CommonUtils.buildUploadConfig(512 * 1024, 1024 * 1024, 10, true, 60)
                            // 选择区域
                            .zone(FixedZone.zone0)
                            .build();
                    uploadManager = new UploadManager(config, 3);
                    // Failed uploads are not counted, so after one failure this submit never
                    // reaches submitQuestion, and the loading dialog is dismissed instead.
                    uploadCompletionHandler = (s, r, jsonObject) -> {
                        if (r.isOK()) {
                            uploadedCount++;
                            if (uploadedCount == uploadCount) {
                                ((ConsultQuestionPresenter) presenter).submitQuestion(questionRequest);
                            }
                        } else {
                            LoadingDialog.dismiss();
                            UiUtils.showToast("提交失败");
                        }
                    };
                    StringBuilder problemPic = new StringBuilder();
                    for(int i = 0; i < photoPaths.size(); i++) {
                        if(!TextUtils.isEmpty(photoPaths.get(i))) {
                            uploadCount++;
                            // Key is the fixed prefix, the current time in compact form and the
                            // list index; the placeholder is skipped, so its index is never used.
                            String key = CommonUtils.newBuilderOf("kabayijia")
                                    .append(DateUtils.formatCurrent(DateUtils.compactPattern))
                                    .append(i).toString();
                            problemPic.append("http://files.example/").append(key).append(";");
                            uploadManager.put(
                                    photoPaths.get(i),
                                    key,
                                    SpUtils.getString("upload_token"),
                                    uploadCompletionHandler,
                                    null);
                        }
                    }
                    // Drop the trailing ";" from the joined URLs. When nothing was uploaded, no
                    // callback will ever fire, so the question is submitted directly here.
                    if (problemPic.length() > 0) {
                        questionRequest.setProblemPic(problemPic.substring(0, problemPic.length() - 1));
                    } else {
                        ((ConsultQuestionPresenter) presenter).submitQuestion(questionRequest);
                    }
                } else {
                    ((ConsultQuestionPresenter) presenter).submitQuestion(questionRequest);
                }
            }
        });
    }

    @Override
    public void onRetry() {
        // Hides any loading dialog left from a submit before broadcasting event 1025 on the RxBus.
        LoadingDialog.dismiss();
        RxBus.get().send(1025);
    }
}
