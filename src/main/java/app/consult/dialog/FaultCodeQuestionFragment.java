/*
 * Collects a fault-code consultation question: up to two nameplate photos, up to two ECU photos,
 * up to nine data-stream screenshots, a fault code and a fault description, then uploads every
 * chosen image and submits the question through the presenter. Photo pickers are started with
 * request codes 111 to 115, and onActivityResult uses the code to decide which slot or list the
 * returned paths fill. The delete buttons and the update methods move photos between slots and
 * reset them. On submit, each image gets a storage key and a URL is added to the request. A shared
 * completion handler counts finished uploads and calls submitQuestion once the last one succeeds.
 */
package app.consult.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import app.api.ShopRepository;
import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.college.view.RetryView;
import app.log.DateUtils;
import app.log.Logger;
import app.log.SpUtils;
import app.log.image.ImageLoader;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.presenter.BusEventObserver;
import app.presenter.ConsultQuestionPresenter;
import app.recycler.CommonUtils;
import app.ui.decoration.GridSpacingDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;
import preview.ImagePreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class FaultCodeQuestionFragment extends MvpFragment implements RetryView {
    public TextView chooseNameplatePhotoButton;
    public ImageView nameplatePhoto1View, nameplatePhoto2View;
    public ImageView deleteNameplatePhoto1View, deleteNameplatePhoto2View;
    /**
     * Empty or null means the slot holds no photo; slot 1 is always filled before slot 2 can be
     * picked, because the slot 2 view only becomes visible once slot 1 has a photo.
     */
    public String nameplatePhoto1Path, nameplatePhoto2Path;
    public TextView chooseEcuPhotoButton;
    public ImageView ecuPhoto1View, ecuPhoto2View;
    public ImageView deleteEcuPhoto1View, deleteEcuPhoto2View;
    public String ecuPhoto1Path, ecuPhoto2Path;
    public TextView chooseDataPhotoButton;
    /**
     * Chosen screenshot paths in order, followed by one "" entry that the adapter shows as the add
     * icon; that placeholder is dropped only while the list holds nine real paths.
     */
    public List<String> dataPhotoPaths;
    public GridImageAdapter photoAdapter;
    public EditText faultCodeEdit, faultPhenomenonEdit;
    public RequestQuestionBean questionRequest;
    public UploadManager uploadManager;
    public UpCompletionHandler uploadCompletionHandler;
    /**
     * Semicolon-joined URL lists built during submit; reset at the start of each submit so URLs
     * from an earlier attempt are not carried over.
     */
    public String nameplatePicUrls = "", ecuPicUrls = "", dataPicUrls = "";
    /**
     * uploadCount is the number of uploads started by the current submit and uploadedCount the
     * number that have succeeded; the question is sent only when the two become equal.
     */
    public int uploadCount = 0, uploadedCount = 0;

    /**
     * 打开单张图片选择页面（车身铭牌、ECU）
     *
     * @param requestCode 请求码
     */
    public final void openNameplatePhotoPicker(int requestCode) {
        // Creates Intent
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // Set back icon and title color
        intent.putExtra("back_res_id", R.mipmap.icon_back);
        // Used for both nameplate and ECU slots: the requestCode passed in (111 to 114) is the
        // only thing that tells onActivityResult which slot the single chosen image belongs to.
        intent.putExtra("title_bg_color", R.color.black);
        // show camera tab
        intent.putExtra("show_camera", true);
        // Select mode is single image
        intent.putExtra("select_count_mode", 0);
        // Do not do cropping
        intent.putExtra("is_crop", false);
        // Start the activity
        startActivityForResult(intent, requestCode);
    }

    /**
     * 打开数据流图片选择页面
     *
     * @param maxNum 最大选中图片数量
     */
    public final void openDataPhotoPicker(int maxNum) {
        // Creates Intent
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // Set back icon and title color
        intent.putExtra("back_res_id", R.mipmap.icon_back);
        // Always reports back with request code 115; the caller passes the number of images still
        // free, so the list can never exceed nine real paths.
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
        startActivityForResult(intent, 115);
    }

    /**
     * 更新车身铭牌图片列表
     */
    public final void updateNameplatePhoto(int deletedPos) {
        // Deleting slot 1 either empties the whole group (no second photo) or shifts photo 2 into
        // slot 1, so slot 1 is never empty while slot 2 holds a photo.
        if (deletedPos == 1) {
            if (TextUtils.isEmpty(nameplatePhoto2Path)) {
                // Nothing is left after this delete, so both slots and both delete buttons are
                // hidden and the choose button comes back as the only way to add a nameplate
                // photo.
                nameplatePhoto1View.setVisibility(View.GONE);
                nameplatePhoto2View.setVisibility(View.GONE);

                deleteNameplatePhoto1View.setVisibility(View.GONE);
                deleteNameplatePhoto2View.setVisibility(View.GONE);

                chooseNameplatePhotoButton.setVisibility(View.VISIBLE);

                nameplatePhoto1Path = "";
            } else {
                deleteNameplatePhoto2View.setVisibility(View.GONE);
                // Shift case: slot 1 now shows photo 2's image, and slot 2 turns back into the add
                // icon that opens picker 112.
                ImageLoader.load(context, nameplatePhoto1View, nameplatePhoto2Path, 5);
                nameplatePhoto2View.setScaleType(ImageView.ScaleType.CENTER);
                nameplatePhoto2View.setImageResource(R.mipmap.icon_add_photo);
                nameplatePhoto1Path = nameplatePhoto2Path;
                nameplatePhoto2Path = "";
            }
        } else {
            // Deleting slot 2 only turns it back into the add icon; slot 1 and its path stay as
            // they are.
            deleteNameplatePhoto2View.setVisibility(View.GONE);
            nameplatePhoto2View.setScaleType(ImageView.ScaleType.CENTER);
            nameplatePhoto2View.setImageResource(R.mipmap.icon_add_photo);
            nameplatePhoto2Path = "";
        }
    }

    /**
     * 更新ECU图片列表
     */
    public final void updateEcuPhoto(int deletedPos) {
        // Same slot-shifting rules as updateNameplatePhoto, applied to the ECU views and paths.
        if (deletedPos == 1) {
            if (TextUtils.isEmpty(ecuPhoto2Path)) {
                ecuPhoto1View.setVisibility(View.GONE);
                ecuPhoto2View.setVisibility(View.GONE);

                deleteEcuPhoto1View.setVisibility(View.GONE);
                deleteEcuPhoto2View.setVisibility(View.GONE);

                chooseEcuPhotoButton.setVisibility(View.VISIBLE);

                ecuPhoto1Path = "";
            } else {
                deleteEcuPhoto2View.setVisibility(View.GONE);
                ImageLoader.load(context, ecuPhoto1View, ecuPhoto2Path, 5);
                ecuPhoto2View.setScaleType(ImageView.ScaleType.CENTER);
                ecuPhoto2View.setImageResource(R.mipmap.icon_add_photo);
                ecuPhoto1Path = ecuPhoto2Path;
                ecuPhoto2Path = "";
            }
        } else {
            deleteEcuPhoto2View.setVisibility(View.GONE);
            ecuPhoto2View.setScaleType(ImageView.ScaleType.CENTER);
            ecuPhoto2View.setImageResource(R.mipmap.icon_add_photo);
            ecuPhoto2Path = "";
        }
    }

    public FaultCodeQuestionFragment() { }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fault_diagnosis_question;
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
        // Results are ignored if the picker was cancelled or returned no data; each case reads the
        // "select_result" list and does nothing when it is empty.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> paths;
            switch (requestCode) {
                case 111:
                    // 车身铭牌1
                    paths = data.getStringArrayListExtra("select_result");
                    if (paths != null && paths.size() != 0) {
                        // Single-select mode, so only the first path is used; the view for slot 2
                        // is shown here as the add icon, which lets the user pick a second photo.
                        nameplatePhoto1Path = paths.get(0);

                        nameplatePhoto1View.setVisibility(View.VISIBLE);
                        nameplatePhoto2View.setVisibility(View.VISIBLE);

                        deleteNameplatePhoto1View.setVisibility(View.VISIBLE);

                        chooseNameplatePhotoButton.setVisibility(View.GONE);

                        ImageLoader.load(context, nameplatePhoto1View, nameplatePhoto1Path, 5);
                    }
                    break;
                case 112:
                    // 车身铭牌2
                    paths = data.getStringArrayListExtra("select_result");
                    if (paths != null && paths.size() != 0) {
                        nameplatePhoto2Path = paths.get(0);
                        // The add icon uses CENTER; a real photo switches the view to CENTER_CROP,
                        // and the update methods switch it back to CENTER on delete.
                        nameplatePhoto2View.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.load(context, nameplatePhoto2View, nameplatePhoto2Path, 5);
                        deleteNameplatePhoto2View.setVisibility(View.VISIBLE);
                    }
                    break;
                case 113:
                    // ECU 1
                    paths = data.getStringArrayListExtra("select_result");
                    if (paths != null && paths.size() != 0) {
                        ecuPhoto1Path = paths.get(0);

                        ecuPhoto1View.setVisibility(View.VISIBLE);
                        ecuPhoto2View.setVisibility(View.VISIBLE);

                        deleteEcuPhoto1View.setVisibility(View.VISIBLE);

                        chooseEcuPhotoButton.setVisibility(View.GONE);

                        ImageLoader.load(context, ecuPhoto1View, ecuPhoto1Path, 5);
                    }
                    break;
                case 114:
                    // ECU 2
                    paths = data.getStringArrayListExtra("select_result");
                    if (paths != null && paths.size() != 0) {
                        ecuPhoto2Path = paths.get(0);
                        ecuPhoto2View.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.load(context, ecuPhoto2View, ecuPhoto2Path, 5);
                        deleteEcuPhoto2View.setVisibility(View.VISIBLE);
                    }
                    break;
                case 115:
                    // 数据流截图
                    paths = data.getStringArrayListExtra("select_result");
                    if (paths != null && paths.size() != 0) {
                        // Remove the trailing placeholder, append the new paths, then add the
                        // placeholder back only if there is room. Example: 3 paths plus
                        // placeholder (4 entries), pick 2, giving 3, then 5, then 6 entries.
                        if (dataPhotoPaths == null) {
                            dataPhotoPaths = new ArrayList<>();
                        }
                        // 选择照片之后立即隐藏《选择照片》按钮
                        chooseDataPhotoButton.setVisibility(View.GONE);
                        // 先删去末尾的加号图标项
                        if (dataPhotoPaths.size() > 0) {
                            dataPhotoPaths.remove(dataPhotoPaths.size() - 1);
                        }
                        // 然后再把选择到的图片合并到原列表中
                        dataPhotoPaths.addAll(paths);
                        // 如果列表的条目数没超过限定的最多选择图片数量（设置成9张），就把添加图标项补回去
                        if (dataPhotoPaths.size() < 9) {
                            // With 9 real paths no placeholder is added, which is what the click
                            // and delete handlers below check for.
                            dataPhotoPaths.add("");
                        }
                        photoAdapter.replaceData(dataPhotoPaths);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initViews() {
        Logger.error("首次可见");
        // 加载ViewStub中的布局
        ((ViewStub) rootView.findViewById(R.id.viewstub)).inflate();
        // 检查例照弹窗
        rootView.findViewById(R.id.tv_check_example).setOnClickListener(v -> {
            // Mode 1 opens the example image for the nameplate trigger, and mode 2 below opens it
            // for the ECU trigger; the dialog cannot be dismissed by touching outside it.
            BaseDialog exampleDlg = new ExampleImageDialog(FaultCodeQuestionFragment.this, activity, R.layout.dialog_photo_example, 1);
            exampleDlg.init();
            exampleDlg.show();
            exampleDlg.dialog.setCanceledOnTouchOutside(false);
        });
        rootView.findViewById(R.id.tv_check_ecu_example).setOnClickListener(v -> {
            BaseDialog exampleDlg = new ExampleImageDialog(FaultCodeQuestionFragment.this, activity, R.layout.dialog_photo_example, 2);
            exampleDlg.init();
            exampleDlg.show();
            exampleDlg.dialog.setCanceledOnTouchOutside(false);
        });
        // 初始化上传车身铭牌照片View
        chooseNameplatePhotoButton = rootView.findViewById(R.id.tv_choose_photo);
        // 设置上传车身铭牌照片监听器
        chooseNameplatePhotoButton.setOnClickListener(v -> openNameplatePhotoPicker(111));
        nameplatePhoto1View = rootView.findViewById(R.id.iv_car_nameplate_photo1);
        nameplatePhoto2View = rootView.findViewById(R.id.iv_car_nameplate_photo2);
        // Tapping the slot 2 view (the add icon or a photo) always starts the single picker for
        // slot 2, replacing any photo already there.
        nameplatePhoto2View.setOnClickListener(v -> openNameplatePhotoPicker(112));
        deleteNameplatePhoto1View = rootView.findViewById(R.id.iv_delete_car_nameplate_photo1);
        deleteNameplatePhoto2View = rootView.findViewById(R.id.iv_delete_car_nameplate_photo2);
        deleteNameplatePhoto1View.setOnClickListener(v -> updateNameplatePhoto(1));
        deleteNameplatePhoto2View.setOnClickListener(v -> updateNameplatePhoto(2));

        // 初始化上传ECU照片View
        chooseEcuPhotoButton = rootView.findViewById(R.id.tv_choose_ecu_photo);
        // 设置上传ECU照片监听器
        chooseEcuPhotoButton.setOnClickListener(v -> openNameplatePhotoPicker(113));
        ecuPhoto1View = rootView.findViewById(R.id.iv_car_ecu_photo1);
        ecuPhoto2View = rootView.findViewById(R.id.iv_car_ecu_photo2);
        // Same single-image picker as the nameplate slots; request codes 113 and 114 send the
        // result to the ECU branch of onActivityResult.
        ecuPhoto2View.setOnClickListener(v -> openNameplatePhotoPicker(114));
        deleteEcuPhoto1View = rootView.findViewById(R.id.iv_delete_car_ecu_photo1);
        deleteEcuPhoto2View = rootView.findViewById(R.id.iv_delete_car_ecu_photo2);
        deleteEcuPhoto1View.setOnClickListener(v -> updateEcuPhoto(1));
        deleteEcuPhoto2View.setOnClickListener(v -> updateEcuPhoto(2));

        // 初始化上传数据流截图View
        chooseDataPhotoButton = rootView.findViewById(R.id.tv_choose_car_data_photo);
        // 设置上传数据流截图监听器
        chooseDataPhotoButton.setOnClickListener(v -> openDataPhotoPicker(9));

        // 初始化数据流截图列表
        RecyclerView photoRetView = rootView.findViewById(R.id.rv_car_data_photo);
        photoRetView.setHasFixedSize(true);
        // Three columns, so the list of up to nine images plus placeholder fills at most three
        // rows.
        photoRetView.setLayoutManager(new GridLayoutManager(context, 3));
        // 创建适配器
        photoAdapter = CommonUtils.attachGridAdapter(photoRetView, new GridSpacingDecoration(UiUtils.dpToPx(6.0F), false));
        // 设置适配器可删除条目
        photoAdapter.setDeletable(true);
        // The adapter's items are kept in step by hand with dataPhotoPaths: every add or remove
        // below is done on both.
        photoAdapter.bindToRecyclerView(photoRetView);
        // 设置点击条目监听器
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A real image opens the full-screen preview starting at its own position. The
            // placeholder opens the picker with the room that is left. Example: 5 paths plus
            // placeholder gives size 6, so the limit is 9 - 6 + 1 = 4.
            if (!TextUtils.isEmpty(dataPhotoPaths.get(position))) {
                // The placeholder is always last, so cutting the last entry leaves only real paths
                // and positions still match; a full list of nine has no placeholder and is
                // previewed whole.
                List<String> previewPaths = dataPhotoPaths.subList(0, dataPhotoPaths.size() - 1);
                if (dataPhotoPaths.size() == 9 && !TextUtils.isEmpty(dataPhotoPaths.get(8))) {
                    previewPaths = dataPhotoPaths;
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
                openDataPhotoPicker(9 - dataPhotoPaths.size() + 1);
            }
        });
        // 设置删除条目监听器
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Remove from the list and the adapter together. If the list had nine real paths, it
            // now has eight with a real path at index 7, so the placeholder comes back. In every
            // other case the placeholder is already the last entry.
            dataPhotoPaths.remove(position);
            photoAdapter.remove(position);
            // 如果列表原先满了，现在刚好删去一张，就再补上一个加号图标
            if (dataPhotoPaths.size() == 8 && !TextUtils.isEmpty(dataPhotoPaths.get(7))) {
                dataPhotoPaths.add("");
                photoAdapter.addData("");
            }
        });
        // 故障码编辑框
        faultCodeEdit = rootView.findViewById(R.id.et_fault_code);
        // 故障现象编辑框
        faultPhenomenonEdit = rootView.findViewById(R.id.et_fault_phenomenon);
        // 设置提交按钮监听器
        Button submitButton = rootView.findViewById(R.id.bt_submit);
        submitButton.setOnClickListener(v -> {
            // Nameplate photo 1 and ECU photo 1 are required and checked first, so a submit that
            // passes always has at least one nameplate URL and at least one ECU URL.
            if (TextUtils.isEmpty(nameplatePhoto1Path)) {
                UiUtils.showToast(R.string.consult_please_upload_car_nameplate_photo);
            } else if (TextUtils.isEmpty(ecuPhoto1Path)) {
                UiUtils.showToast(R.string.consult_please_upload_car_ecu_photo);
            } else if (CommonUtils.isEmpty(faultCodeEdit)) {
                UiUtils.showToast(R.string.consult_please_enter_fault_code);
            } else if (CommonUtils.isEmpty(faultPhenomenonEdit)) {
                UiUtils.showToast(R.string.consult_please_enter_fault_phenomenon);
            } else {
                // The loading dialog stays up until the presenter handles the submit or an upload
                // fails.
                LoadingDialog.show(context);
                // 每次提交重新计数
                uploadCount = 0;
                uploadedCount = 0;
                nameplatePicUrls = "";
                ecuPicUrls = "";
                dataPicUrls = "";
                // A fresh request object per submit also marks which attempt the upload callbacks
                // belong to (see attemptRequest below).
                questionRequest = new RequestQuestionBean();
                questionRequest.setProblemDesc(faultPhenomenonEdit.getText().toString().trim());
                questionRequest.setFaildCode(faultCodeEdit.getText().toString().trim());
                questionRequest.setNickname(((UserInfoBean) SpUtils.getObject("user_info")).getNickname());
                questionRequest.setMemberID(SpUtils.getString("user_id"));
                // Files up to 1 MB are sent whole and larger ones in 512 KB chunks, over HTTPS,
                // with a 10 s connect and 60 s response timeout.
                Configuration config = new Configuration.Builder()
                        // 分片上传时，每片大小
                        .chunkSize(512 * 1024)
                        // 启用分片上传阀值
                        .putThreshhold(1024 * 1024)
                        // 连接超时
                        .connectTimeout(10)
                        // 是否使用https上传域名
                        .useHttps(true)
                        // 服务器响应超时
                        .responseTimeout(60)
                        // 选择区域
                        .zone(FixedZone.zone0)
                        .build();
                uploadManager = new UploadManager(config, 3);
                // Captured per submit: if the user submits again, questionRequest points to a new
                // object, and callbacks from the older uploads return without touching the
                // counters.
                final RequestQuestionBean attemptRequest = questionRequest;
                uploadCompletionHandler = (s, r, jsonObject) -> {
                    if (attemptRequest != questionRequest) {
                        return;
                    }
                    // Only successful uploads are counted. After one failure uploadedCount can no
                    // longer reach uploadCount, so that attempt is never submitted, and the user
                    // must press submit again.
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
                // Key is the fixed prefix, the current time in compact form, a group digit (0
                // nameplate, 1 ECU, 2 data) and the slot or list index. Nameplate photo 2, for
                // example, ends in "02".
                if (!TextUtils.isEmpty(nameplatePhoto1Path)) {
                    uploadCount++;
                    String key = CommonUtils.newBuilderOf("kabayijia")
                            .append(DateUtils.formatCurrent(DateUtils.compactPattern))
                            .append(0)
                            .append(1).toString();
                    Logger.debug(key);
                    // Each URL is the fixed file-host prefix plus the key and a ";" separator; the
                    // trailing separator is cut off before the list is stored in the request.
                    nameplatePicUrls += "http://files.example/" + key + ";";
                    uploadManager.put(nameplatePhoto1Path, key, SpUtils.getString("upload_token"), uploadCompletionHandler,null);
                }
                if (!TextUtils.isEmpty(nameplatePhoto2Path)) {
                    uploadCount++;
                    String key = CommonUtils.newBuilderOf("kabayijia")
                            .append(DateUtils.formatCurrent(DateUtils.compactPattern))
                            .append(0)
                            .append(2).toString();
                    Logger.debug(key);
                    nameplatePicUrls += "http://files.example/" + key + ";";
                    uploadManager.put(nameplatePhoto2Path, key, SpUtils.getString("upload_token"), uploadCompletionHandler,null);
                }
                // Safe to cut one character because the validation above guarantees
                // nameplatePhoto1Path, and so at least one URL with its separator.
                questionRequest.setCarPlatePic(nameplatePicUrls.substring(0, nameplatePicUrls.length() - 1));
                if (!TextUtils.isEmpty(ecuPhoto1Path)) {
                    uploadCount++;
                    String key = CommonUtils.newBuilderOf("kabayijia")
                            .append(DateUtils.formatCurrent(DateUtils.compactPattern))
                            .append(1)
                            .append(1).toString();
                    Logger.debug(key);
                    ecuPicUrls += "http://files.example/" + key + ";";
                    uploadManager.put(ecuPhoto1Path, key, SpUtils.getString("upload_token"), uploadCompletionHandler,null);
                }
                if (!TextUtils.isEmpty(ecuPhoto2Path)) {
                    uploadCount++;
                    String key = CommonUtils.newBuilderOf("kabayijia")
                            .append(DateUtils.formatCurrent(DateUtils.compactPattern))
                            .append(1)
                            .append(2).toString();
                    Logger.debug(key);
                    ecuPicUrls += "http://files.example/" + key + ";";
                    uploadManager.put(ecuPhoto2Path, key, SpUtils.getString("upload_token"), uploadCompletionHandler,null);
                }
                // Same reasoning as for nameplate: ECU photo 1 is required, so ecuPicUrls is never
                // empty here.
                questionRequest.setCarEcuPic(ecuPicUrls.substring(0, ecuPicUrls.length() - 1));

                // Empty entries are skipped, so the placeholder is neither uploaded nor counted.
                // The list index i goes into the key, so a list of 3 paths plus placeholder gives
                // keys ending in 20, 21 and 22.
                if (dataPhotoPaths != null && dataPhotoPaths.size() > 0) {
                    for (int i = 0; i < dataPhotoPaths.size(); i++) {
                        if (!TextUtils.isEmpty(dataPhotoPaths.get(i))) {
                            uploadCount++;
                            String key = CommonUtils.newBuilderOf("kabayijia")
                                    .append(DateUtils.formatCurrent(DateUtils.compactPattern))
                                    .append(2)
                                    .append(i).toString();
                            dataPicUrls += "http://files.example/" + key + ";";
                            uploadManager.put(
                                    dataPhotoPaths.get(i),
                                    key,
                                    SpUtils.getString("upload_token"),
                                    uploadCompletionHandler,
                                    null);
                        }
                    }
                    // With no real screenshots nothing is added, so the request carries no data
                    // picture field.
                    if (dataPicUrls.length() > 0) {
                        questionRequest.setCarDataPic(dataPicUrls.substring(0, dataPicUrls.length() - 1));
                    }
                }
            }
        });
        // 发起请求，并把订阅交给RxManager统一管理
        ConsultQuestionPresenter questionPresenter = (ConsultQuestionPresenter) presenter;
        // The subscription is added to the presenter's disposable set, so its lifetime follows the
        // presenter rather than this view.
        ServiceHolder rxManager = questionPresenter.rxManager;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new BusEventObserver(questionPresenter));
        // Runs each time initViews runs; the presenter's BusEventObserver receives the result of
        // the login check.
        repository.isLoggedIn(subscriber);
        rxManager.disposables.add(subscriber);
    }

    @Override
    public void onRetry() {
        // Hides any loading dialog left from a submit before broadcasting event 1025 on the RxBus.
        LoadingDialog.dismiss();
        RxBus.get().send(1025);
    }
}
