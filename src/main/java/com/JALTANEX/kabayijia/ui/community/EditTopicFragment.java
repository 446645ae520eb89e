/*
 * Lets the user compose a topic post with text and up to nine images, pick one topic tag and, when
 * coarse location is granted, record the device's address. imagePaths backs a three-column grid
 * and ends with an empty add cell while fewer than nine images are held; the grid handlers,
 * showTopics and onActivityResult each keep that trailing entry. loadDraft reads the draft saved
 * under "topic_info" and requests the first page of topics, and showTopics applies that draft and
 * builds one selectable tag per topic in wrapLayout. topicId starts at -1, can come from the
 * arguments or the draft, and otherwise falls to the first listed topic. onUploadComplete submits
 * topicBean through TopicSubmitPresenter after every real image is uploaded, and onDestroyView
 * releases the location client.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.GridImageAdapter;
import com.JALTANEX.kabayijia.bean.request.RequestTopicBean;
import com.JALTANEX.kabayijia.bean.response.TopicBean;
import com.JALTANEX.kabayijia.widget.WrapLayout;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hm.library.image_selector.MultiImageSelectorActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import app.api.ShopRepository;
import app.college.view.ExpertView;
import app.presenter.TopicSubmitPresenter;
import app.presenter.TopicPageObserver;
import app.base.fragment.BaseFragment;
import app.base.presenter.Presenter;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.log.Logger;
import app.log.SpUtils;
import app.recycler.CommonUtils;
import app.ui.decoration.GridSpacingDecoration;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;
import app.permission.rx.PermissionRequester;
import app.permission.rx.PermissionTransformer;
import preview.ImagePreviewBuilder;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 编辑话题
 */
public class EditTopicFragment extends BaseFragment implements ExpertView {

    //内容
    @BindView(R.id.et_content)
    public EditText etContent;
    //照片列表
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;
    //选择照片
    @BindView(R.id.tv_choose_photo)
    public TextView tvChoosePhoto;
    //标签容器
    @BindView(R.id.wly_lyt_warp)
    public WrapLayout wrapLayout;

    /**
     * Image paths in grid order; an empty last entry is the add cell, so the real image count is
     * size - 1 unless all nine slots hold images.
     */
    public List<String> imagePaths;
    public GridImageAdapter imageAdapter;
    /**
     * Successful uploads so far, compared in onUploadComplete with the real image count.
     */
    public int uploadedCount;
    public UploadManager uploadManager;
    public String imageUrls;
    public UpCompletionHandler completionHandler;
    /**
     * Draft read in loadDraft, applied in showTopics and submitted from onUploadComplete.
     */
    public RequestTopicBean topicBean;
    public String topicName;
    /**
     * Set by the location listener from each successful fix; stays null without permission or a
     * good fix.
     */
    public String address;
    /**
     * -1 means no topic chosen yet; showTopics then selects the first topic it receives.
     */
    public int topicId = -1;
    /**
     * Held so onDestroyView can stop and destroy the client.
     */
    private AMapLocationClient locationClient;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_topic;
    }

    @Override
    public Presenter createPresenter() {
        return new TopicSubmitPresenter();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(View view) {
        // Arguments are optional; without them topicId stays -1 until showTopics chooses.
        if (mArguments != null) {
            // When "topicId" is absent, the -1 default is kept.
            topicId = mArguments.getInt("topicId", -1);
        }

        rvPhoto.setHasFixedSize(true);
        rvPhoto.setLayoutManager(new GridLayoutManager(context, 3));
        imageAdapter = CommonUtils.attachGridAdapter(rvPhoto, new GridSpacingDecoration(UiUtils.dp2px(6), false));
        imageAdapter.setDeletable(true);
        imageAdapter.bindToRecyclerView(rvPhoto);
        // A filled cell previews the images; the empty add cell opens the picker with 9 - size + 1
        // free slots, e.g. size 4 allows 6 more.
        imageAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (!TextUtils.isEmpty(imagePaths.get(position))) {
                // The preview leaves out the add cell unless all nine slots hold images.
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
        // Removes the item from list and adapter together; if nine images shrink to eight
        // non-empty entries, an add cell is appended again.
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
        // Only a grant starts location updates; a denial never creates a client.
        PermissionRequester rxPermissions = new PermissionRequester(activity);
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION"};
        Observable.just(PermissionRequester.TRIGGER)
                .compose(new PermissionTransformer(rxPermissions, permissions))
                .subscribe(aBoolean -> {
                    if (aBoolean.granted) {
                        // Built on the application context and stored in locationClient for
                        // release in onDestroyView.
                        AMapLocationClient mLocationClient = new AMapLocationClient(context.getApplicationContext());
                        locationClient = mLocationClient;
                        // Keeps the address of each fix reporting error code 0; null or failed
                        // fixes leave the previous address as it was.
                        AMapLocationListener mLocationListener = aMapLocation -> {
                            if (aMapLocation != null) {
                                if (aMapLocation.getErrorCode() == 0) {
                                    Logger.debug(aMapLocation.getLongitude() + "");
                                    Logger.debug(aMapLocation.getAccuracy() + "");
                                    Logger.debug(aMapLocation.getAddress() + "");
                                    address = aMapLocation.getAddress();
                                }
                            }
                        };
                        mLocationClient.setLocationListener(mLocationListener);
                        AMapLocationClientOption option = new AMapLocationClientOption();
                        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                        mLocationClient.setLocationOption(option);
                        // Stops any running request before starting again with the option just
                        // set.
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                    } else if (!aBoolean.shouldShowRequestPermissionRationale) {
                        UiUtils.showToast(getString(R.string.sys_please_open_location_permission));
                    }
                });
    }

    @Override
    public void loadDraft() {
        Logger.error("首次可见");

        // The loading dialog opened here is dismissed in showTopics.
        LoadingDialog.show(context);
        // The draft is only read here; its content, images and topic are applied in showTopics.
        topicBean = (RequestTopicBean) SpUtils.getObject("topic_info");
        TopicSubmitPresenter topicPresenter = (TopicSubmitPresenter) presenter;
        ServiceHolder rxManager = topicPresenter.rxManager;
        ShopRepository apiClient = ShopRepository.getInstance();
        // The observer wraps the presenter, and its subscription is added to the presenter's
        // disposables.
        ResultSubscriber observer = new ResultSubscriber<>(new TopicPageObserver(topicPresenter));
        // 请求第一页话题列表
        apiClient.params = new HashMap<>();
        apiClient.params.put("page", 1);
        apiClient.params.put("rows", 10);
        if (!TextUtils.isEmpty(null)) {
            apiClient.params.put("topicName", null);
        }
        // The request is subscribed on the io scheduler.
        CommonUtils.subscribe(apiClient.service.getTopicList(apiClient.params).subscribeOn(Schedulers.io()), observer);
        rxManager.disposables.add(observer);
    }

    /**
     * Applies the draft first, even when no topics arrived, then adds one tag per topic to
     * wrapLayout.
     */
    public void showTopics(List<TopicBean> topics) {
        LoadingDialog.dismiss();
        if (topicBean != null) {
            if (!TextUtils.isEmpty(topicBean.getContent())) {
                etContent.setText(topicBean.getContent());
                // Cursor placed after the restored text.
                etContent.setSelection(topicBean.getContent().length());
            }
            if (!TextUtils.isEmpty(topicBean.getPostImgs())) {
                String[] imgs = topicBean.getPostImgs().split(";");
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

            // A draft naming a topic overrides the topicId taken from the arguments.
            if (!TextUtils.isEmpty(topicBean.getTopicName())) {
                topicId = topicBean.getTopicID();
                topicName = topicBean.getTopicName();
            }
        }

        if (topics == null || topics.size() == 0) {
            return;
        }
        for (int i = 0; i < topics.size(); i++) {
            TextView textView = new TextView(context);
            textView.setText(getString(R.string.community_topic_name, topics.get(i).getTopicName()));
            textView.setPadding(UiUtils.dp2px(10), UiUtils.dp2px(5), UiUtils.dp2px(10), UiUtils.dp2px(5));
            textView.setTextSize(13);
            textView.setTextColor(ContextCompat.getColor(context, R.color.selected_text_color));
            textView.setBackgroundResource(R.drawable.select_yellow_bg_border);
            // With no topicId the first tag is selected and becomes the choice; otherwise the tag
            // with the matching id is. Example: topicId 5 and ids 3, 5, 7 select the second tag,
            // while topicId -1 selects id 3. If no id matches, no tag is selected and topicId
            // keeps its value.
            if (topicId == -1) {
                if (i == 0) {
                    topicId = topics.get(0).getTopicID();
                    topicName = topics.get(0).getTopicName();
                    textView.setSelected(true);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                if (topicId == topics.get(i).getTopicID()) {
                    topicId = topics.get(i).getTopicID();
                    topicName = topics.get(i).getTopicName();
                    textView.setSelected(true);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
            // Copy of i, since the click lambda needs an effectively final index.
            int finalI = i;
            textView.setOnClickListener(v -> {
                // Clicking the selected tag does nothing. Otherwise the first topics.size()
                // children of wrapLayout are reset, which requires them to be exactly these tags
                // in order, then this tag is selected and its id and name stored.
                if (!textView.isSelected()) {
                    for (int j = 0; j < topics.size(); j++) {
                        TextView view = (TextView) wrapLayout.getChildAt(j);
                        view.setSelected(false);
                        view.setTextColor(ContextCompat.getColor(context, R.color.selected_text_color));
                    }
                    topicId = topics.get(finalI).getTopicID();
                    topicName = topics.get(finalI).getTopicName();
                    textView.setSelected(true);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            });
            wrapLayout.addView(textView);
        }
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
        // Request code 1001 must match the check in onActivityResult.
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
                    // Drops the trailing add cell before appending the picks, then appends a new
                    // one if fewer than nine; e.g. size 3 plus three picks gives 5, then 6.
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

    public void onPublishSuccess() {
        LoadingDialog.dismiss();
        // Clears the saved topic draft so it is not restored next time, then closes the host
        // activity.
        SpUtils.remove("topic_info");
        UiUtils.showToast(R.string.community_issue_success);
        activity.finish();
    }

    public void onUploadComplete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            uploadedCount++;
            // Submission fires when uploadedCount reaches the real image count: eight when the
            // ninth slot is empty, nine when all are filled, otherwise size - 1.
            if (imagePaths.size() == 9) {
                if (TextUtils.isEmpty(imagePaths.get(8))) {
                    if (uploadedCount == 8) {
                        // Drops the final character of imageUrls before attaching the list to the
                        // topic.
                        topicBean.setPostImgs(imageUrls.substring(0, imageUrls.length() - 1));
                        ((TopicSubmitPresenter) presenter).submitTopic(topicBean);
                    }
                } else {
                    if (uploadedCount == 9) {
                        topicBean.setPostImgs(imageUrls.substring(0, imageUrls.length() - 1));
                        ((TopicSubmitPresenter) presenter).submitTopic(topicBean);
                    }
                }
            } else {
                if (uploadedCount == imagePaths.size() - 1) {
                    topicBean.setPostImgs(imageUrls.substring(0, imageUrls.length() - 1));
                    ((TopicSubmitPresenter) presenter).submitTopic(topicBean);
                }
            }
        } else {
            // Any failed upload closes the loading dialog and shows a failure toast instead of
            // submitting.
            LoadingDialog.dismiss();
            UiUtils.showToast("提交失败");
        }
    }

    @Override
    public void onDestroyView() {
        // Stops and destroys the client before the view goes; nulling it keeps a later call from
        // touching the destroyed client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
    }

}
