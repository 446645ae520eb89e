/*
 * Collects a unit-repair question from four required fields, one optional description and up to
 * nine photos, then submits it through ConsultQuestionPresenter. initView inflates the form from a
 * ViewStub and wires up the fields, the photo grid and the submit button. onActivityResult merges
 * images returned by the selector into photoPaths, which is the list the grid adapter is filled
 * from. photoPaths ends with an empty string that acts as the add cell while fewer than nine
 * photos are present. On submit, non-empty paths are uploaded, and the question is sent when every
 * started upload has succeeded, or at once when nothing needs uploading.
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

import app.presenter.ConsultQuestionPresenter;
import app.college.view.RetryView;
import app.base.presenter.Presenter;
import app.base.fragment.MvpFragment;
import app.log.DateUtils;
import app.log.Logger;
import app.log.SpUtils;
import app.ui.decoration.GridSpacingDecoration;
import app.ui.dialog.LoadingDialog;
import app.recycler.CommonUtils;
import app.util.UiUtils;
import preview.ImagePreviewBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 单元维修问题提交页
 */
public class UnitServiceFragment extends MvpFragment implements RetryView {
    public EditText unitTypeEdit;//单元机型
    public EditText unitNumberEdit; //单元编号
    public EditText faultEdit; //故障现象
    public EditText serviceInfoEdit; //售后维修信息
    public EditText phenomenonEdit; //完整问题描述（选填）
    public TextView choosePhotoView; //选择图片
    /**
     * Null until the first selector result. After that it holds the photo paths plus a trailing
     * empty add cell whenever fewer than nine photos are chosen.
     */
    public List<String> photoPaths;
    public GridImageAdapter photoAdapter;
    public RequestQuestionBean request;
    public UploadManager uploadManager;
    public UpCompletionHandler upCompletionHandler;
    /**
     * Counts of uploads started and uploads succeeded for the current submit. Both are reset
     * before each batch, and the question is sent when they become equal.
     */
    public int uploadTotal = 0;
    public int uploadDone = 0;


    /**
     * Opens the multi-image selector with the camera on and cropping off, capped at maxSelectCount
     * picks. The chosen paths come back through onActivityResult.
     */
    public final void openImageSelector(int maxSelectCount) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class)
                .putExtra("back_res_id", R.mipmap.icon_back)
                .putExtra("title_bg_color", R.color.black)
                .putExtra("show_camera", true)
                .putExtra("max_select_count", maxSelectCount)
                .putExtra("select_count_mode", 1)
                .putExtra("is_crop", false);
        startActivityForResult(intent, 111);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unit_service;
    }

    @Override
    public void bindViews(View view) {

    }

    @Override
    public void onRetry() {
        // Dismisses the loading dialog first, then sends 1025 on the RxBus for any subscriber to
        // handle.
        LoadingDialog.dismiss();
        RxBus.get().send(1025);
    }

    @Override
    public void initView() {
        Logger.error("首次可见");
        ((ViewStub) rootView.findViewById(R.id.viewstub)).inflate();
        unitTypeEdit = rootView.findViewById(R.id.et_unit_type);
        unitNumberEdit= rootView.findViewById(R.id.et_unit_number);
        faultEdit= rootView.findViewById(R.id.et_fault_phenomenon);
        serviceInfoEdit= rootView.findViewById(R.id.et_service_info);
        phenomenonEdit= rootView.findViewById(R.id.et_phenomenon);
        choosePhotoView= rootView.findViewById(R.id.tv_choose_photo);
        // The standalone pick button asks for up to nine photos. It is hidden after the first
        // result, and the grid's add cell takes over from then on.
        choosePhotoView.setOnClickListener((v) -> openImageSelector(9));
        RecyclerView photoRecyclerView= rootView.findViewById(R.id.rv_photo);
        photoRecyclerView.setHasFixedSize(true);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        photoAdapter = CommonUtils.attachGridAdapter(photoRecyclerView, new GridSpacingDecoration(
                UiUtils.dpToPx(6.0F), false));
        photoAdapter.setDeletable(true);
        photoAdapter.bindToRecyclerView(photoRecyclerView);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A non-empty cell is a photo and opens the preview. The empty add cell opens the
            // selector for the remaining slots: for example, three photos plus the add cell make
            // four entries, so 9 - 4 + 1 = 6.
            if (!TextUtils.isEmpty(photoPaths.get(position))) {
                // 末尾的空项是添加按钮，预览时去掉；已选满9张时没有空项
                List<String> previews = photoPaths.subList(0, photoPaths.size() - 1);
                if (photoPaths.size() == 9 && !TextUtils.isEmpty(photoPaths.get(8))) {
                    previews = photoPaths;
                }
                ImagePreviewBuilder preview = ImagePreviewBuilder.getInstance();
                preview.setContext(context);
                // Photo positions always come before the trailing add cell, so position is a valid
                // index into previews.
                preview.index = position;
                preview.setImageList(previews);
                preview.showIndicator = true;
                preview.showDownload = false;
                preview.start();
            } else {
                openImageSelector(9 - photoPaths.size() + 1);
            }
        });
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The entry is removed from both the path list and the adapter so that their positions
            // stay aligned.
            photoPaths.remove(position);
            photoAdapter.remove(position);
            // Eight entries ending in a photo means the grid was full, with no add cell, before
            // this delete, so the add cell is restored. For example, nine photos minus one leaves
            // eight, and the add cell makes nine entries again.
            if (photoPaths.size() == 8 && !TextUtils.isEmpty(photoPaths.get(7))) {
                photoPaths.add("");
                photoAdapter.addData("");
            }
        });

        Button button = rootView.findViewById(R.id.bt_submit);
        button.setOnClickListener((v)-> {
            // Required fields are checked in form order, and only the first empty one gets a
            // toast. The full description is optional.
            if (CommonUtils.isTextEmpty(unitTypeEdit)) {
                UiUtils.showToast(R.string.consult_please_enter_unit_type);
            } else if (CommonUtils.isTextEmpty(unitNumberEdit)) {
                UiUtils.showToast(R.string.consult_please_enter_unit_number);
            } else if (CommonUtils.isTextEmpty(faultEdit)) {
                UiUtils.showToast(R.string.consult_please_enter_fault_phenomenon);
            } else if (CommonUtils.isTextEmpty(serviceInfoEdit)) {
                UiUtils.showToast(R.string.consult_please_enter_service_info);
            } else {
                // Shown before the request is built. An upload failure below, or onRetry,
                // dismisses it.
                LoadingDialog.show(activity);
                request = new RequestQuestionBean();
                request.setPartType(unitTypeEdit.getText().toString().trim());
                request.setPartStyle(unitNumberEdit.getText().toString().trim());
                request.setProblemDesc(faultEdit.getText().toString().trim());
                request.setFixed(serviceInfoEdit.getText().toString().trim());
                // requireNonNull throws if no user_info object is stored, so submitting needs a
                // stored user_info object.
                request.setNickname(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
                request.setMemberID(SpUtils.getString("user_id"));
                if (!CommonUtils.isTextEmpty(phenomenonEdit)) {
                    request.setProblemDescAll(phenomenonEdit.getText().toString().trim());
                }
                if (photoPaths != null && photoPaths.size() > 0) {
                    Configuration configuration = CommonUtils.buildUploadConfig(524288,
                            1048576, 10, true, 60)
                            .zone(FixedZone.zone0)
                            .build();
                    uploadManager = new UploadManager(configuration, 3);
                    // 所有图片上传成功后再提交问题
                    upCompletionHandler = (key, info, response) -> {
                        // Each successful callback counts toward uploadTotal. A failure hides the
                        // loading dialog and shows a toast, and because uploadDone can then no
                        // longer reach uploadTotal, the question is not sent for this batch.
                        if (info.isOK()) {
                            uploadDone++;
                            if (uploadDone == uploadTotal) {
                                ((ConsultQuestionPresenter) presenter).loadQuestionDetail(request);
                            }
                        } else {
                            LoadingDialog.dismiss();
                            UiUtils.showToast("提交失败");
                        }
                    };
                    // The counters restart here so that a previous submit's counts don't carry
                    // into this batch.
                    uploadTotal = 0;
                    uploadDone = 0;
                    StringBuilder urls = new StringBuilder();
                    for (int i = 0; i < photoPaths.size(); i++) {
                        if (!TextUtils.isEmpty(photoPaths.get(i))) {
                            uploadTotal++;
                            // Each key is "sample" plus the current compact timestamp plus the
                            // list index, so photos uploaded within the same timestamp still get
                            // distinct keys ending in 0, 1 and so on.
                            String key = CommonUtils.newBuilderOf("sample")
                                    .append(DateUtils.formatCurrent(DateUtils.compactPattern))
                                    .append(i)
                                    .toString();
                            // Each URL is followed by ';', and the final separator is trimmed
                            // before the list is stored.
                            urls.append("http://cdn.example/")
                                    .append(key)
                                    .append(";");
                            uploadManager.put(photoPaths.get(i),
                                    key,
                                    SpUtils.getString("upload_token"),
                                    upCompletionHandler, null);
                        }
                    }
                    // An empty builder means only the add cell was left after every photo was
                    // deleted. No callback will fire in that case, so the question is sent
                    // directly.
                    if (urls.length() > 0) {
                        // Drops the trailing separator, so "a;b;" becomes "a;b".
                        request.setProblemPic(urls.substring(0, urls.length() - 1));
                    } else {
                        ((ConsultQuestionPresenter) presenter).loadQuestionDetail(request);
                    }
                } else {
                    ((ConsultQuestionPresenter) presenter).loadQuestionDetail(request);
                }
            }
        });

    }

    @Override
    public Presenter createPresenter() {
        // The submit code casts presenter to ConsultQuestionPresenter, which holds because this is
        // the instance created here.
        return new ConsultQuestionPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled selector, missing data or an empty selection leaves the grid untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<String> result = data.getStringArrayListExtra("select_result");
            if (result == null || result.size() == 0) {
                return;
            }
            if (photoPaths == null) {
                photoPaths = new ArrayList<>();
            }
            choosePhotoView.setVisibility(View.GONE);
            // 去掉末尾的添加按钮空项
            if (photoPaths.size() > 0) {
                photoPaths.remove(photoPaths.size() - 1);
            }
            photoPaths.addAll(result);
            // The add cell is re-appended only while room remains. For example, three photos plus
            // six picks reach nine, so no add cell is added.
            if (photoPaths.size() < 9) {
                photoPaths.add("");
            }
            photoAdapter.replaceData(photoPaths);
        }
    }
}
