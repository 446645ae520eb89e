/*
 * Collects a fault-code feedback form of four text fields and up to six photos, then hands it to
 * the presenter. Each photo slot opens an image picker under its own request code, 111 to 116.
 * onActivityResult stores the picked path at index requestCode minus 111 in imagePaths and shows a
 * preview. On submit the required fields are checked and the text is copied into presenter fields.
 * Each picked image is then uploaded through a Qiniu UploadManager whose callback goes to
 * presenter.onUploadComplete, and with no images submitFeedback is called directly. The presenter
 * answers through showSubmitFailed or onSubmitSuccess, and both close the loading dialog.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.hm.library.image_selector.MultiImageSelectorActivity;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import lib.app.feature.mvp.view.FaultCodeFeedBackView;
import lib.app.feature.mvp.presenter.FaultCodeFeedBackPresenter;
import app.recycler.CommonUtils;
import app.log.ToastUtils;
import app.log.DateUtils;
import app.log.Logger;
import app.log.SpUtils;
import app.log.image.ImageLoader;
import app.ui.dialog.LoadingDialog;

import java.util.ArrayList;

public class FaultCodeFeedBackActivity extends BaseMVPActivity<FaultCodeFeedBackPresenter> implements FaultCodeFeedBackView {
    @BindView(R.id.et_fault_code)
    public EditText etFaultCode;//故障码
    @BindView(R.id.et_model_brand)
    public EditText etModelBrand;//品牌型号
    @BindView(R.id.et_electronic_system)
    public EditText etElectronicSystem;//电子系统型号
    @BindView(R.id.et_engine_brand)
    public EditText etEngineBrand;//发动机品牌
    @BindView(R.id.iv_fault_code_photo)
    public ImageView ivFaultCodePhoto;
    @BindView(R.id.tv_fault_code_photo)
    public TextView tvFaultCodePhoto;
    @BindView(R.id.iv_ecu_appearance_photos)
    public ImageView ivEcuAppearancePhotos;
    @BindView(R.id.tv_ecu_appearance_photos)
    public TextView tvEcuAppearancePhotos;
    @BindView(R.id.iv_ecu_version_information)
    public ImageView ivEcuVersionInformation;
    @BindView(R.id.tv_ecu_version_information)
    public TextView tvEcuVersionInformation;
    @BindView(R.id.iv_dcu_appearance_photos)
    public ImageView ivDcuAppearancePhotos;
    @BindView(R.id.tv_dcu_appearance_photos)
    public TextView tvDcuAppearancePhotos;
    @BindView(R.id.iv_urea_pump_appearance)
    public ImageView ivUreaPumpAppearance;
    @BindView(R.id.tv_urea_pump_appearance)
    public TextView tvUreaPumpAppearance;
    @BindView(R.id.iv_other)
    public ImageView ivOther;
    @BindView(R.id.tv_other)
    public TextView tvOther;

    /**
     * Slot i holds the local path picked for request code 111 + i: 0 fault code, 1 ECU appearance,
     * 2 ECU version, 3 DCU appearance, 4 urea pump, 5 other. A null or empty entry means no photo,
     * and that slot is skipped on submit.
     */
    public String[] imagePaths = new String[6];

    /**
     * The code travels under the extra "key", which initData reads back into the fault code field.
     * A null code shows as an empty field.
     */
    public static void start(Activity context, String faultCodeNumber) {
        Intent intent = new Intent(context, FaultCodeFeedBackActivity.class);
        intent.putExtra("key", faultCodeNumber);
        context.startActivity(intent);
    }

    @Override
    public FaultCodeFeedBackPresenter createPresenter() {
        return new FaultCodeFeedBackPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String faultCodeNumber = getIntent().getStringExtra("key");
        etFaultCode.setText(faultCodeNumber);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fault_code_feed_back;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty "select_result" list leaves the slot and its preview as
        // they were. Only the first returned path is used.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                if (stringArrayListExtra == null || stringArrayListExtra.size() == 0) {
                    return;
                }
                // For example, request code 113 writes index 2, hides the ECU version label and
                // loads the preview into its image view. A request code outside 111 to 116 matches
                // no case and changes nothing.
                switch (requestCode) {
                    case 111:
                        imagePaths[0] = stringArrayListExtra.get(0);
                        tvFaultCodePhoto.setVisibility(View.GONE);
                        ivFaultCodePhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.load(this, ivFaultCodePhoto, imagePaths[0], 5);
                        break;
                    case 112:
                        imagePaths[1] = stringArrayListExtra.get(0);
                        tvEcuAppearancePhotos.setVisibility(View.GONE);
                        ivEcuAppearancePhotos.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.load(this, ivEcuAppearancePhotos, imagePaths[1], 5);
                        break;
                    case 113:
                        imagePaths[2] = stringArrayListExtra.get(0);
                        tvEcuVersionInformation.setVisibility(View.GONE);
                        ivEcuVersionInformation.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.load(this, ivEcuVersionInformation, imagePaths[2], 5);
                        break;
                    case 114:
                        imagePaths[3] = stringArrayListExtra.get(0);
                        tvDcuAppearancePhotos.setVisibility(View.GONE);
                        ivDcuAppearancePhotos.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.load(this, ivDcuAppearancePhotos, imagePaths[3], 5);
                        break;
                    case 115:
                        imagePaths[4] = stringArrayListExtra.get(0);
                        tvUreaPumpAppearance.setVisibility(View.GONE);
                        ivUreaPumpAppearance.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.load(this, ivUreaPumpAppearance, imagePaths[4], 5);
                        break;
                    case 116:
                        imagePaths[5] = stringArrayListExtra.get(0);
                        tvOther.setVisibility(View.GONE);
                        ivOther.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.load(this, ivOther, imagePaths[5], 5);
                        break;
                }
            }
        }
    }

    /**
     * The six image views map, in order, to request codes 111 to 116, the same order as
     * imagePaths. tv_feedback runs validation and submission.
     */
    @OnClick({R.id.iv_fault_code_photo, R.id.iv_ecu_appearance_photos, R.id.iv_ecu_version_information, R.id.iv_dcu_appearance_photos, R.id.iv_urea_pump_appearance, R.id.iv_other, R.id.tv_feedback})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_fault_code_photo:
                openImageSelector(111);
                break;
            case R.id.iv_ecu_appearance_photos:
                openImageSelector(112);
                break;
            case R.id.iv_ecu_version_information:
                openImageSelector(113);
                break;
            case R.id.iv_dcu_appearance_photos:
                openImageSelector(114);
                break;
            case R.id.iv_urea_pump_appearance:
                openImageSelector(115);
                break;
            case R.id.iv_other:
                openImageSelector(116);
                break;
            case R.id.tv_feedback:
                // Fields are checked in this order and the first empty one shows its toast and
                // stops, before any dialog or upload. Engine brand is not required.
                if (CommonUtils.isEmpty(etFaultCode)) {
                    ToastUtils.showRes(R.string.datum_please_enter_fault_code);
                    return;
                }
                if (CommonUtils.isEmpty(etModelBrand)) {
                    ToastUtils.showRes(R.string.datum_please_enter_model_brand);
                    return;
                }
                if (CommonUtils.isEmpty(etElectronicSystem)) {
                    ToastUtils.showRes(R.string.datum_please_enter_electronic_system);
                    return;
                }
                // The loading dialog stays up until the presenter calls showSubmitFailed or
                // onSubmitSuccess.
                LoadingDialog.show(this);
                FaultCodeFeedBackPresenter presenter = this.presenter;
                presenter.faultCode = CommonUtils.getText(etFaultCode);
                presenter.modelBrand = CommonUtils.getText(etModelBrand);
                presenter.electronicSystem = CommonUtils.getText(etElectronicSystem);
                presenter.engineBrand = CommonUtils.getText(etEngineBrand);
                // upload every selected image; submit right away when none was picked
                boolean hasImage = false;
                for (int index = 0; index < imagePaths.length; index++) {
                    if (!TextUtils.isEmpty(imagePaths[index])) {
                        // The manager and its handler are built on the first image of the first
                        // submit and reused by every later upload and submit.
                        if (presenter.uploadManager == null) {
                            Configuration configuration = CommonUtils.newConfigurationBuilder(524288, 1048576, 10, true, 60)
                                    .zone(FixedZone.zone0).build();
                            presenter.uploadManager = new UploadManager(configuration, 3);
                            // Every upload completion is forwarded to the presenter with its key,
                            // upload info and response.
                            presenter.uploadHandler = (uploadKey, info, response) -> presenter.onUploadComplete(uploadKey, info, response);
                        }
                        // This is raised once per image started. It is not reset in this method.
                        presenter.uploadCount++;
                        // The key is the prefix, the formatted current time, the slot index and
                        // ".png". Two images picked in slots 0 and 5 at formatted time T therefore
                        // get "kabayijiaT0.png" and "kabayijiaT5.png", and the index keeps them
                        // apart.
                        String fileKey = "kabayijia" + DateUtils.format(DateUtils.pattern) + index + ".png";
                        Logger.print(fileKey);
                        presenter.imageUrls = presenter.imageUrls + "http://uploads.example/" + fileKey + ";";
                        // The upload token is read from the "upload_token" preference. The result
                        // arrives later through uploadHandler, not through this call.
                        presenter.uploadManager.put(imagePaths[index], fileKey, SpUtils.getString("upload_token"), presenter.uploadHandler, null);
                        hasImage = true;
                    }
                }
                // When at least one image was started, submitFeedback is not called here, so any
                // submission after uploads depends on the presenter's upload callback.
                if (!hasImage) {
                    presenter.submitFeedback();
                }
                break;

        }
    }


    /**
     * Opens the picker with the camera shown and cropping off. The result comes back to
     * onActivityResult under the same request code, which picks the slot.
     */
    public final void openImageSelector(int requestCode) {
        Intent intent = new Intent(FaultCodeFeedBackActivity.this, MultiImageSelectorActivity.class);
        intent.putExtra("back_res_id", R.mipmap.icon_back);
        intent.putExtra("title_bg_color", R.color.black);
        intent.putExtra("show_camera", true);
        intent.putExtra("select_count_mode", 0);
        intent.putExtra("is_crop", false);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showSubmitFailed() {
        LoadingDialog.dismiss();
        ToastUtils.showText(getString(R.string.sys_submit_fail));
    }

    @Override
    public void onSubmitSuccess() {
        // The activity closes only on success, so after a failure the form keeps its text and
        // photos for a retry.
        LoadingDialog.dismiss();
        ToastUtils.showText(getString(R.string.submit_success));
        finish();
    }
}
