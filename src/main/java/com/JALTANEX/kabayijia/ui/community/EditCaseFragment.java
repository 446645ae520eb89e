/*
 * Edit screen for a repair case. It has text fields for title, vehicle configuration, fault
 * phenomenon, fault code, analysis and summary, plus three photo grids for fault photos, fault
 * code photos and analysis photos. Each grid is backed by a list of paths whose trailing empty
 * string acts as a placeholder cell that opens the image picker. onFirstVisible restores a draft
 * saved under "case_info", and onActivityResult merges picked images into the grid chosen by
 * request code 1001, 1002 or 1003. initUploader sets up a handler that counts successful uploads,
 * writes image paths onto caseInfo and submits the case through CasePresenter once the count
 * reaches uploadTotal.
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
import com.JALTANEX.kabayijia.bean.request.RequestCaseBean;
import com.JALTANEX.kabayijia.widget.ScrollEditText;
import com.hm.library.image_selector.MultiImageSelectorActivity;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import app.presenter.CasePresenter;
import app.college.view.ActivityView;
import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.log.Logger;
import app.log.SpUtils;
import app.ui.decoration.GridSpacingDecoration;
import app.ui.dialog.LoadingDialog;
import app.recycler.CommonUtils;
import app.util.UiUtils;
import preview.ImagePreviewBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 编辑案例
 **/

public class EditCaseFragment extends MvpFragment implements ActivityView {

    /*case*/
    @BindView(R.id.et_case_title)
    public EditText etCaseTitle;
    @BindView(R.id.et_vehicle_configuration)
    public EditText etVehicleConfiguration;
    @BindView(R.id.et_fault_phenomenon)
    public EditText etFaultPhenomenon;
    @BindView(R.id.tv_choose_fault_photo)
    public TextView tvChooseFaultPhoto;
    @BindView(R.id.rv_fault_photo)
    public RecyclerView rvFaultPhoto;
    /**
     * Paths shown in the fault photo grid. Below nine entries, the last entry is an empty
     * placeholder, and tapping it opens the picker. The list stays null until onFirstVisible or a
     * picker result creates it.
     */
    public List<String> faultPhotoList;
    public GridImageAdapter faultPhotoAdapter;
    @BindView(R.id.et_fault_code)
    public EditText etFaultCode;
    @BindView(R.id.tv_choose_fault_code_photo)
    public TextView tvChooseFaultCodePhoto;
    @BindView(R.id.rv_fault_code_photo)
    public RecyclerView rvFaultCodePhoto;
    /**
     * Paths for the fault code grid, following the same placeholder rule as faultPhotoList.
     */
    public List<String> faultCodeList;
    public GridImageAdapter faultCodeAdapter;
    @BindView(R.id.et_fault_analysis)
    public ScrollEditText etFaultAnalysis;
    @BindView(R.id.tv_choose_fault_analysis_photo)
    public TextView tvChooseFaultAnalysisPhoto;
    @BindView(R.id.rv_fault_analysis_photo)
    public RecyclerView rvFaultAnalysisPhoto;
    /**
     * Paths for the fault analysis grid, following the same placeholder rule as faultPhotoList.
     */
    public List<String> analysisList;
    public GridImageAdapter analysisAdapter;
    @BindView(R.id.et_case_summarize)
    public ScrollEditText etCaseSummarize;
    /**
     * Both are created once by initUploader. completionHandler runs for each finished upload.
     */
    public UploadManager uploadManager;
    public UpCompletionHandler completionHandler;
    /**
     * Path strings for the three image groups. When an upload for a group succeeds, the completion
     * handler stores that group's string on caseInfo without its final character.
     */
    public String faultImagePaths;
    public String analysisImagePaths;
    public String faultCodeImagePaths;
    /**
     * uploadedCount rises only on successful uploads. The case is submitted when it equals
     * uploadTotal.
     */
    public int uploadTotal=0,uploadedCount=0;


    /**
     * Draft being edited, read from SpUtils in onFirstVisible. It is null when nothing is saved,
     * and the upload handler writes image paths onto it.
     */
    public RequestCaseBean caseInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_case;
    }

    @Override
    public void initView(View view) {
        //故障照片
        rvFaultPhoto.setHasFixedSize(true);
        // Three cells per row. The other two grids below use the same layout, spacing and
        // deletable setup.
        rvFaultPhoto.setLayoutManager(new GridLayoutManager(context, 3));
        faultPhotoAdapter = CommonUtils.createImageAdapter(rvFaultPhoto, new GridSpacingDecoration(UiUtils.dp2px(6f), false));
        faultPhotoAdapter.setDeletable(true);
        faultPhotoAdapter.bindToRecyclerView(rvFaultPhoto);
        // Tapping a filled cell opens a preview, and tapping the placeholder opens the picker with
        // a limit of 10 minus the list size. For example, three images plus the placeholder give
        // size 4, so up to six more can be picked and the grid never goes past nine images through
        // the picker.
        faultPhotoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (!TextUtils.isEmpty(faultPhotoList.get(position))) {
                // The preview normally leaves out the trailing placeholder. For example, [a, b,
                // ""] previews [a, b]. When the list has nine entries and the ninth is non-empty,
                // there is no placeholder, so the full list is used.
                List<String> list = faultPhotoList.subList(0, faultPhotoList.size() - 1);
                list = faultPhotoList.size() == 9 && !TextUtils.isEmpty(faultPhotoList.get(8)) ? faultPhotoList : list;
                ImagePreviewBuilder preview = ImagePreviewBuilder.getInstance();
                preview.setContext(activity);
                preview.index = position;
                preview.setImageList(list);
                preview.canDelete = true;
                preview.canZoom = false;
                preview.start();
            } else {
                // 1001: 故障照片
                openImageSelector(9 - (faultPhotoList.size()) + 1, 1001);
            }
        });
        // A child click deletes the cell from both the list and the adapter. If the grid was full
        // with nine images, the removal leaves eight non-empty entries, so a placeholder is added
        // back to let the user pick again.
        faultPhotoAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            faultPhotoList.remove(position);
            faultPhotoAdapter.remove(position);
            if (faultPhotoList.size() == 8 && !TextUtils.isEmpty(faultPhotoList.get(7))) {
                faultPhotoList.add("");
                faultPhotoAdapter.addData("");
            }
        });

        //故障代码
        rvFaultCodePhoto.setHasFixedSize(true);
        // Fault code grid, set up like the fault photo grid.
        rvFaultCodePhoto.setLayoutManager(new GridLayoutManager(context, 3));
        faultCodeAdapter = CommonUtils.createImageAdapter(rvFaultCodePhoto, new GridSpacingDecoration(UiUtils.dp2px(6f), false));
        faultCodeAdapter.setDeletable(true);
        faultCodeAdapter.bindToRecyclerView(rvFaultCodePhoto);
        // Same preview and picker logic as the fault photo grid, using faultCodeList and request
        // code 1002.
        faultCodeAdapter.setOnItemClickListener((adapter, view12, position) -> {
            if (!TextUtils.isEmpty(faultCodeList.get(position))) {
                List<String> list = faultCodeList.subList(0, faultCodeList.size() - 1);
                list = faultCodeList.size() == 9 && !TextUtils.isEmpty(faultCodeList.get(8)) ? faultCodeList : list;
                ImagePreviewBuilder preview = ImagePreviewBuilder.getInstance();
                preview.setContext(activity);
                preview.index = position;
                preview.setImageList(list);
                preview.canDelete = true;
                preview.canZoom = false;
                preview.start();
            } else {
                // 1002: 故障代码
                openImageSelector(9 - (faultCodeList.size()) + 1, 1002);
            }
        });
        // Same delete and re-add placeholder rule, applied to faultCodeList.
        faultCodeAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            faultCodeList.remove(position);
            faultCodeAdapter.remove(position);
            if (faultCodeList.size() == 8 && !TextUtils.isEmpty(faultCodeList.get(7))) {
                faultCodeList.add("");
                faultCodeAdapter.addData("");
            }
        });

        //故障分析
        rvFaultAnalysisPhoto.setHasFixedSize(true);
        // Fault analysis grid, set up like the fault photo grid.
        rvFaultAnalysisPhoto.setLayoutManager(new GridLayoutManager(context, 3));
        analysisAdapter = CommonUtils.createImageAdapter(rvFaultAnalysisPhoto, new GridSpacingDecoration(UiUtils.dp2px(6f), false));
        analysisAdapter.setDeletable(true);
        analysisAdapter.bindToRecyclerView(rvFaultAnalysisPhoto);
        // Same preview and picker logic, using analysisList and request code 1003.
        analysisAdapter.setOnItemClickListener((adapter, view13, position) -> {
            if (!TextUtils.isEmpty(analysisList.get(position))) {
                List<String> list = analysisList.subList(0, analysisList.size() - 1);
                list = analysisList.size() == 9 && !TextUtils.isEmpty(analysisList.get(8)) ? analysisList : list;
                ImagePreviewBuilder preview = ImagePreviewBuilder.getInstance();
                preview.setContext(activity);
                preview.index = position;
                preview.setImageList(list);
                preview.canDelete = true;
                preview.canZoom = false;
                preview.start();
            } else {
                // 1003: 故障分析
                openImageSelector(9 - (analysisList.size()) + 1, 1003);
            }
        });
        // Same delete and re-add placeholder rule, applied to analysisList.
        analysisAdapter.setOnItemChildClickListener((adapter, view14, position) -> {
            analysisList.remove(position);
            analysisAdapter.remove(position);
            if (analysisList.size() == 8 && !TextUtils.isEmpty(analysisList.get(7))) {
                analysisList.add("");
                analysisAdapter.addData("");
            }
        });
    }

    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");
        // Restores a saved draft. With nothing stored, the fields and grids stay as they are.
        caseInfo = (RequestCaseBean) SpUtils.getObject("case_info");
        if (caseInfo == null) return;
        etCaseTitle.setText(caseInfo.getCaseTitle());
        etVehicleConfiguration.setText(caseInfo.getCarkindDesc());
        etFaultPhenomenon.setText(caseInfo.getFaildDesc());
        etFaultCode.setText(caseInfo.getFaildCode());
        etFaultAnalysis.setText(caseInfo.getFaildAnalysis());
        etCaseSummarize.setText(caseInfo.getSummary());

        // Saved image groups are semicolon-joined strings. Each non-empty group hides its choose
        // label, has its paths appended to the list, and gets a placeholder when it holds fewer
        // than nine entries. For example, "a;b" becomes [a, b, ""].
        if (!TextUtils.isEmpty(caseInfo.getFaildImgs())) {
            String[] items = caseInfo.getFaildImgs().split(";");
            if (faultPhotoList == null)
                faultPhotoList = new ArrayList<>();
            tvChooseFaultPhoto.setVisibility(View.GONE);
            // The paths are appended with addAll, so any entries already in the list are kept
            // ahead of them.
            faultPhotoList.addAll(Arrays.asList(items));
            if (faultPhotoList.size() < 9) {
                faultPhotoList.add("");
            }
            faultPhotoAdapter.replaceData(faultPhotoList);
        }

        // Same restore steps for the fault code images.
        if (!TextUtils.isEmpty(caseInfo.getFaildCodeImgs())) {
            String[] items = caseInfo.getFaildCodeImgs().split(";");
            if (faultCodeList == null)
                faultCodeList = new ArrayList<>();
            tvChooseFaultCodePhoto.setVisibility(View.GONE);
            faultCodeList.addAll(Arrays.asList(items));
            if (faultCodeList.size() < 9) {
                faultCodeList.add("");
            }
            faultCodeAdapter.replaceData(faultCodeList);
        }

        // Same restore steps for the fault analysis images.
        if (!TextUtils.isEmpty(caseInfo.getFaildAnalysisImgs())) {
            String[] items = caseInfo.getFaildAnalysisImgs().split(";");
            if (analysisList == null)
                analysisList = new ArrayList<>();
            tvChooseFaultAnalysisPhoto.setVisibility(View.GONE);
            analysisList.addAll(Arrays.asList(items));
            if (analysisList.size() < 9) {
                analysisList.add("");
            }
            analysisAdapter.replaceData(analysisList);
        }
    }

    @Override
    public Presenter createPresenter() {
        return new CasePresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or a missing intent leaves every grid unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        ArrayList<String> resultStrings = data.getStringArrayListExtra("select_result");
        switch (requestCode) {
            case 1001: //故障照片
                // An empty selection also changes nothing. The list is created on first use and
                // the choose label is hidden.
                if (resultStrings == null || resultStrings.size() == 0) return;
                if (faultPhotoList == null)
                    faultPhotoList = new ArrayList<>();
                tvChooseFaultPhoto.setVisibility(View.GONE);
                // When the picker was opened from the placeholder, the last entry is that
                // placeholder. It is dropped before the new paths are appended, and added back if
                // the list is still under nine. For example, [a, ""] plus [b, c] becomes [a, b, c,
                // ""].
                if (faultPhotoList.size() > 0) {
                    faultPhotoList.remove(faultPhotoList.size() - 1);
                }
                faultPhotoList.addAll(resultStrings);
                if (faultPhotoList.size() < 9) {
                    faultPhotoList.add("");
                }
                faultPhotoAdapter.replaceData(faultPhotoList);
                break;
            // Same merge steps for the fault code grid.
            case 1002: //故障代码
                if (resultStrings == null || resultStrings.size() == 0) return;
                if (faultCodeList == null)
                    faultCodeList = new ArrayList<>();
                tvChooseFaultCodePhoto.setVisibility(View.GONE);
                if (faultCodeList.size() > 0) {
                    faultCodeList.remove(faultCodeList.size() - 1);
                }
                faultCodeList.addAll(resultStrings);
                if (faultCodeList.size() < 9) {
                    faultCodeList.add("");
                }
                faultCodeAdapter.replaceData(faultCodeList);
                break;
            // Same merge steps for the fault analysis grid.
            case 1003: //故障分析
                if (resultStrings == null || resultStrings.size() == 0) return;
                if (analysisList == null)
                    analysisList = new ArrayList<>();
                tvChooseFaultAnalysisPhoto.setVisibility(View.GONE);
                if (analysisList.size() > 0) {
                    analysisList.remove(analysisList.size() - 1);
                }
                analysisList.addAll(resultStrings);
                if (analysisList.size() < 9) {
                    analysisList.add("");
                }
                analysisAdapter.replaceData(analysisList);
                break;

        }
    }

    public final void initUploader() {
        // Only the first call builds the manager and the handler. Later calls return at once.
        if (uploadManager != null) return;
        Configuration config = CommonUtils.buildUploadConfig(512 * 1024, 1024 * 1024, 10,
                true, 60)
                .zone(FixedZone.zone0)
                .build();
        uploadManager = new UploadManager(config, 3);

        // Invoked once per finished upload with the object key and the response info.
        completionHandler = (key, respInfo, jsonData) -> {
            if (respInfo.isOK()) {
                uploadedCount++;
                // 倒数第二个字符为图片分组序号
                int index = Integer.parseInt(key.substring(key.length() - 2, key.length() - 1));
                switch (index) {
                    case 0:
                        // Each branch stores its group's full path string minus the final
                        // character. A group is only written onto caseInfo when one of its uploads
                        // succeeds.
                        caseInfo.setFaildImgs(faultImagePaths.substring(0, faultImagePaths.length() - 1));
                        break;
                    case 1:
                        caseInfo.setFaildCodeImgs(faultCodeImagePaths.substring(0, faultCodeImagePaths.length() - 1));
                        break;
                    case 2:
                        caseInfo.setFaildAnalysisImgs(analysisImagePaths.substring(0, analysisImagePaths.length() - 1));
                        break;
                }
                // The case is submitted once the success count reaches uploadTotal. A failed
                // upload is not counted: it closes the loading dialog and shows a failure toast.
                if(uploadedCount==uploadTotal)
                    ((CasePresenter)presenter).submitCase(caseInfo);
            } else {
                LoadingDialog.dismiss();
                UiUtils.showToast("提交失败");
            }
        };
    }

    /**
     * Closes the loading dialog, deletes the saved draft so onFirstVisible will not restore it
     * again, shows the success message and finishes the host activity.
     */
    public void onIssueSuccess() {
        LoadingDialog.dismiss();
        SpUtils.remove("case_info");
        UiUtils.showToastRes(R.string.community_issue_success);
        activity.finish();
    }

    /**
     * Opens the multi-image picker with the camera option on, cropping off and the given maximum.
     * The picked paths come back to onActivityResult under "select_result", and requestCode
     * selects the grid.
     */
    public final void openImageSelector(int maxSelect, int requestCode) {
        Intent i = new Intent(context, MultiImageSelectorActivity.class)
                .putExtra("back_res_id", R.mipmap.icon_back)
                .putExtra("title_bg_color", R.color.black)
                // 是否显示调用相机拍照
                .putExtra("show_camera", true)
                // 最大可选图片数
                .putExtra("max_select_count", maxSelect)
                // 选择模式
                .putExtra("select_count_mode", 1)
                .putExtra("is_crop", false);
        startActivityForResult(i, requestCode);

    }
}
