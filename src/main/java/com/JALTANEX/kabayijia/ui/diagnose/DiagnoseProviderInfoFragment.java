/*
 * Binds a provider's detail form and lets the user replace the shop photo by uploading it to Qiniu
 * storage. Tapping the shop image asks for camera and storage permissions and opens
 * ChoosePhotoDialog. Results come back through onActivityResult: a camera shot (1002) is first
 * sent to ImageCropActivity, and an image path under 1001 is shown and uploaded. The completion
 * handler built once in initView hides the loading dialog and, on success, passes the image URL to
 * ProviderInfoPresenter.saveShopImage; imageKey is shared between the put call and that handler.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.fragment.BaseFragment;
import app.base.presenter.Presenter;
import app.log.SpUtils;
import app.log.DateUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.imagepicker.lib.android.camera.CameraHelper;
import app.main.core.mvp.presenter.ProviderInfoPresenter;
import app.main.core.mvp.view.ProviderInfoView;
import app.main.core.ui.diagnose.ChoosePhotoDialog;
import app.recycler.CommonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.hm.library.image_selector.ImageCropActivity;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class DiagnoseProviderInfoFragment extends BaseFragment implements ProviderInfoView {

    /**
     * Created in initView; getPresenter returns null before then.
     */
    public ProviderInfoPresenter presenter;

    @OnClick(R.id.shopImg)
    public void pickImageAction() {
        // RxPermissions emits a single true only when every requested permission is granted, and
        // false otherwise, which shows the toast.
        RxPermissions permissions = new RxPermissions(activity);
        permissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((granted) -> {
                    if (granted) {
                        BaseDialog dialog = new ChoosePhotoDialog(this, activity, R.layout.dialog_choose_photo);
                        dialog.build();
                        dialog.show();
                        // Bottom gravity and cancel-on-outside-touch are applied after show,
                        // through the dialog's window and inner dialog.
                        dialog.window.setGravity(Gravity.BOTTOM);
                        dialog.dialog.setCanceledOnTouchOutside(true);
                    } else {
                        CommonUtils.showToast(getString(R.string.sys_please_open_camera_permission));
                    }
                });
    }

    @BindView(R.id.shopImg)
    public ImageView shopImg;
    @BindView(R.id.et_name)
    public EditText providerNameField;
    @BindView(R.id.et_opentime)
    public TextView providerOpenTimeField;
    @BindView(R.id.et_address)
    public TextView providerAddressField;
    @BindView(R.id.et_services)
    public TextView providerServicesField;
    @BindView(R.id.et_scale)
    public TextView providerScaleField;
    @BindView(R.id.et_charger)
    public EditText providerChargerField;
    @BindView(R.id.et_phone)
    public EditText providerPhoneField;

    public DIagnoseProviderBean providerBean;

    /**
     * Created once in initView; the single uploadHandler is shared by every put.
     */
    public UploadManager uploadManager;
    public UpCompletionHandler uploadHandler;
    public String imageKey;

    @Override
    public int getLayoutId() {
        return R.layout.view_diagnose_providerinfo;
    }

    @Override
    public void initView(View view) {
        presenter = new ProviderInfoPresenter();
        if (uploadManager == null) {
            // Files up to 1 MiB go in one request and larger ones in 512 KiB chunks over HTTPS,
            // with a 10 s connect timeout and a 60 s response timeout.
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)
                    .putThreshhold(1024 * 1024)
                    .connectTimeout(10)
                    .useHttps(true)
                    .responseTimeout(60)
                    .zone(FixedZone.zone0).build();
            this.uploadManager = new UploadManager(config, 3);
            // Runs when an upload ends; it reads imageKey at that moment, so the URL is built from
            // the key of the most recent put.
            uploadHandler = (key, info, res) -> {
                LoadingDialog.hide();
                if (info.isOK()) {
                    presenter.saveShopImage(new StringBuilder("http://images.example/").append(imageKey).toString());
                } else {
                    CommonUtils.showToast(getString(R.string.sys_submit_fail));
                }
            };
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 1001 is also the code the crop launch below uses; the path arrives in the
            // select_result extra, and nothing happens if it is empty.
            if (requestCode == 1001 && data != null) {
                String path = data.getStringExtra("select_result");
                if (!TextUtils.isEmpty(path)) {
                    LoadingDialog.show(activity);
                    Bitmap bm = BitmapFactory.decodeFile(path);
                    // The decoded bitmap is shown in shopImg, while the file written by
                    // saveBitmapToFile is what gets uploaded.
                    File file = CommonUtils.saveBitmapToFile(bm, path, 10);
                    // The key is kabayijia_shopimg, then the current time in
                    // DateUtils.FILE_NAME_PATTERN, then .png.
                    imageKey = new StringBuilder("kabayijia_shopimg").append(DateUtils.getNowString(DateUtils.FILE_NAME_PATTERN)).append(".png").toString();
                    this.shopImg.setImageBitmap(bm);
                    // Authorised with the token stored under upload_token; uploadHandler reports
                    // the result.
                    this.uploadManager.put(file, imageKey, SpUtils.getString("upload_token"), this.uploadHandler, null);
                }
            } else if (requestCode == 1002) {// take photo from camera
                // This branch does not read data; the photo path comes from CameraHelper.tempFile.
                String tempFilePath = CameraHelper.tempFile.getAbsolutePath();
                if (!TextUtils.isEmpty(tempFilePath)) {
                    // go to crop page
                    Intent intent = new Intent();
                    intent.putExtra("img_path", tempFilePath);
                    intent.setClass(activity, ImageCropActivity.class);
                    // Requested with 1001 so the cropped image returns to the upload branch above.
                    startActivityForResult(intent, 1001, null);
                }
            }
        }
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }
}
