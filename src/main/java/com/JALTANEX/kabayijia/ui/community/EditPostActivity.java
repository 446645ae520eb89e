/*
 * Hosts a three-page editor for a topic, a question or a case in a ViewPager, and turns the active
 * page's input into a request bean that is either stored locally as a draft or sent for
 * publishing. initViews builds the three fragments and the adapter. Page changes flow through
 * onPageSelected into selectTab, which keeps currentTab and the label highlights in step, while
 * onPageScrolled slides the underline view. saveDraft and issue both branch on currentTab and read
 * the fragments' public fields directly, so those fragments must have their views created before
 * either button is used. On issue, a page with images hands them to a Qiniu UploadManager and
 * routes each result to that fragment's onUploadComplete, while a page without images goes
 * straight to its presenter.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestCaseBean;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionPostBean;
import com.JALTANEX.kabayijia.bean.request.RequestTopicBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.talnelio.lib_common.base.activity.BaseActivity;

import app.adapter.FragmentListPagerAdapter;
import app.presenter.CasePresenter;
import app.presenter.QuestionPostPresenter;
import app.presenter.TopicSubmitPresenter;
import app.log.DateUtils;
import app.log.Logger;
import app.log.SpUtils;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EditPostActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_topic)
    public TextView tvTopic;
    @BindView(R.id.tv_questions_answers)
    public TextView tvQuestionsAnswers;
    @BindView(R.id.tv_case)
    public TextView tvCase;
    @BindView(R.id.tv_subscript)
    public TextView tvSubscript;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Index of the visible page: 0 topic, 1 question, 2 case. saveDraft and issue branch on it,
     * and after creation only selectTab assigns it.
     */
    public int currentTab = 0;
    /**
     * The order of adds in initViews fixes the page indexes, so it must match the case numbers
     * used in selectTab, saveDraft and issue.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public EditTopicFragment topicFragment;
    public EditQuestionFragment questionFragment;
    public EditCaseFragment caseFragment;
    /**
     * Screen width in pixels; each tab, and each step of the underline, is one third of it.
     */
    public int tabWidth;
    /**
     * Topic id from the launching intent, -1 when none was given.
     */
    public int topicId;


    /**
     * Launches the editor; the topicId extra is read back in readIntent and, unless it is -1,
     * handed to the topic page.
     */
    public static void start(Activity context, int topicId) {
        Intent intent = new Intent(context, EditPostActivity.class);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);
    }

    @Override
    public void readIntent() {
        // Default -1 marks that no topic was given; initViews depends on this value, so readIntent
        // has to run before it.
        topicId = getIntent().getIntExtra("topicId", -1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        topicFragment = new EditTopicFragment();
        // Arguments are set only for a real id, so the topic fragment gets no bundle at all when
        // the id is absent.
        if (topicId != -1) {
            Bundle bundle = new Bundle();
            bundle.putInt("topicId", topicId);
            topicFragment.setArguments(bundle);
        }
        fragments.add(topicFragment);
        questionFragment = new EditQuestionFragment();
        fragments.add(questionFragment);
        caseFragment = new EditCaseFragment();
        fragments.add(caseFragment);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 3 keeps every page in memory, so none of the fragments that saveDraft and
        // issue reach into is torn down while the user swipes.
        viewpager.setOffscreenPageLimit(3);
        tabWidth = UiUtils.getScreenWidth(this);
        viewpager.addOnPageChangeListener(this);
        // Shows the page stored in currentTab, which is the topic page on first launch.
        viewpager.setCurrentItem(currentTab);
    }

    /**
     * Highlights exactly one of the three labels and records the index. An index outside 0–2
     * leaves the highlights unchanged but is still stored in currentTab.
     */
    private void selectTab(int currentTab) {
        switch (currentTab) {
            case 0:
                tvTopic.setSelected(true);
                tvQuestionsAnswers.setSelected(false);
                tvCase.setSelected(false);
                break;
            case 1:
                tvTopic.setSelected(false);
                tvQuestionsAnswers.setSelected(true);
                tvCase.setSelected(false);
                break;
            case 2:
                tvTopic.setSelected(false);
                tvQuestionsAnswers.setSelected(false);
                tvCase.setSelected(true);
                break;
            default:
                break;
        }
        this.currentTab = currentTab;
    }

    /**
     * A click only highlights the label and moves the pager; currentTab is updated afterwards,
     * when the pager reports the change through onPageSelected. Clicking the tab already shown
     * does nothing.
     */
    @OnClick(R.id.tv_topic)
    public void selectedTopic() {
        if (currentTab != 0) {
            tvTopic.setSelected(true);
            tvQuestionsAnswers.setSelected(false);
            tvCase.setSelected(false);
            viewpager.setCurrentItem(0);
        }
    }

    @OnClick(R.id.tv_questions_answers)
    public void selectedQuestionsAnswers() {
        // Same flow as selectedTopic, for page 1.
        if (currentTab != 1) {
            tvTopic.setSelected(false);
            tvQuestionsAnswers.setSelected(true);
            tvCase.setSelected(false);
            viewpager.setCurrentItem(1);
        }
    }

    @OnClick(R.id.tv_case)
    public void selectedCase() {
        // Same flow as selectedTopic, for page 2.
        if (currentTab != 2) {
            tvTopic.setSelected(false);
            tvQuestionsAnswers.setSelected(false);
            tvCase.setSelected(true);
            viewpager.setCurrentItem(2);
        }
    }

    /**
     * Stores the current page's input as a bean under a page-specific preference key and closes
     * the screen, without sending anything to the server. If the page has no text and no images,
     * it shows a hint and keeps the screen open.
     */
    @OnClick(R.id.tv_save_draft)
    public void saveDraft() {
        switch (currentTab) {
            case 0:
                // An image list with fewer than two entries counts as empty here, so a single
                // entry on its own is not enough to save a draft.
                if (TextUtils.isEmpty(topicFragment.etContent.getText().toString().trim())
                        && (topicFragment.imagePaths == null || topicFragment.imagePaths.size() < 2)) {
                    UiUtils.showToast(R.string.community_nothing_edit);
                    return;
                }
                topicFragment.topicBean = new RequestTopicBean();
                topicFragment.topicBean.setTopicID(topicFragment.topicId);
                topicFragment.topicBean.setTopicName(topicFragment.topicName);
                // Throws NullPointerException if no user_info object is stored.
                topicFragment.topicBean.setNickname(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
                if (!TextUtils.isEmpty(topicFragment.etContent.getText().toString().trim())) {
                    topicFragment.topicBean.setContent(topicFragment.etContent.getText().toString().trim());
                }
                // Non-empty paths are joined with ';' and the trailing separator is cut off. For
                // [a, "", b], imageUrls becomes "a;b;" and the stored value is "a;b". If every
                // entry is empty, the string stays empty and no images are set.
                if (topicFragment.imagePaths != null && topicFragment.imagePaths.size() > 0) {
                    topicFragment.imageUrls = "";
                    for (int i = 0; i < topicFragment.imagePaths.size(); i++) {
                        if (!TextUtils.isEmpty(topicFragment.imagePaths.get(i))) {
                            topicFragment.imageUrls = topicFragment.imageUrls + topicFragment.imagePaths.get(i) + ";";
                        }
                    }
                    // A length above 1 rules out the empty string, since every appended path
                    // brings at least one character plus ';'.
                    if (topicFragment.imageUrls.length() > 1) {
                        topicFragment.topicBean.setPostImgs(topicFragment.imageUrls.substring(0, topicFragment.imageUrls.length() - 1));
                    }
                }
                // The topic draft is kept under topic_info; questions and cases use their own keys
                // below.
                SpUtils.putObject(topicFragment.topicBean, "topic_info");
                UiUtils.showToast(R.string.save_success);
                // Closes the screen through the fragment's activity reference.
                topicFragment.activity.finish();
                break;
            case 1:
                // A question draft needs a title, a description or at least two image entries.
                if (TextUtils.isEmpty(questionFragment.etQuestionTitle.getText().toString().trim())
                        && TextUtils.isEmpty(questionFragment.etPhenomenon.getText().toString().trim())
                        && (questionFragment.imagePaths == null || questionFragment.imagePaths.size() < 2)) {
                    UiUtils.showToast(R.string.community_nothing_edit);
                    return;
                }
                questionFragment.questionBean = new RequestQuestionPostBean();
                questionFragment.questionBean.setNickname(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
                questionFragment.questionBean.setPostTitle(questionFragment.etQuestionTitle.getText().toString().trim());
                questionFragment.questionBean.setPostContent(questionFragment.etPhenomenon.getText().toString().trim());
                // The reward amount is saved with the draft without checking the user's coin
                // balance; that check happens only in issue.
                questionFragment.questionBean.setSendCoinQty(questionFragment.pendingIndex);
                if (questionFragment.imagePaths != null && questionFragment.imagePaths.size() > 0) {
                    questionFragment.imageUrls = "";
                    for (int i = 0; i < questionFragment.imagePaths.size(); i++) {
                        if (!TextUtils.isEmpty(questionFragment.imagePaths.get(i))) {
                            questionFragment.imageUrls = questionFragment.imageUrls + questionFragment.imagePaths.get(i) + ";";
                        }
                    }
                    if (questionFragment.imageUrls.length() > 1) {
                        questionFragment.questionBean.setPostImgs(questionFragment.imageUrls.substring(0, questionFragment.imageUrls.length() - 1));
                    }
                }
                SpUtils.putObject(questionFragment.questionBean, "question_info");
                UiUtils.showToast(R.string.save_success);
                questionFragment.activity.finish();
                break;
            case 2:
                // A case draft is refused only when all six text fields are empty and each of the
                // three image lists has fewer than two entries.
                if (TextUtils.isEmpty(caseFragment.etCaseSummarize.getText().toString().trim())
                        && TextUtils.isEmpty(caseFragment.etFaultAnalysis.getText().toString().trim())
                        && TextUtils.isEmpty(caseFragment.etFaultCode.getText().toString().trim())
                        && TextUtils.isEmpty(caseFragment.etFaultPhenomenon.getText().toString().trim())
                        && TextUtils.isEmpty(caseFragment.etVehicleConfiguration.getText().toString().trim())
                        && TextUtils.isEmpty(caseFragment.etCaseTitle.getText().toString().trim())
                        && (caseFragment.faultPhotoList == null || caseFragment.faultPhotoList.size() < 2)
                        && (caseFragment.faultCodeList == null || caseFragment.faultCodeList.size() < 2)
                        && (caseFragment.analysisList == null || caseFragment.analysisList.size() < 2)) {
                    UiUtils.showToast(R.string.community_nothing_edit);
                    return;
                }
                caseFragment.caseInfo = new RequestCaseBean();
                caseFragment.caseInfo.setNickname(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
                caseFragment.caseInfo.setCaseTitle(caseFragment.etCaseTitle.getText().toString().trim());
                caseFragment.caseInfo.setCarkindDesc(caseFragment.etVehicleConfiguration.getText().toString().trim());
                caseFragment.caseInfo.setFaildDesc(caseFragment.etFaultPhenomenon.getText().toString().trim());
                caseFragment.caseInfo.setFaildAnalysis(caseFragment.etFaultAnalysis.getText().toString().trim());
                caseFragment.caseInfo.setSummary(caseFragment.etCaseSummarize.getText().toString().trim());
                // Unlike issue, the fault code is copied even when it is blank, so the draft holds
                // an empty string for it.
                caseFragment.caseInfo.setFaildCode(caseFragment.etFaultCode.getText().toString().trim());
                // The three image lists are joined separately, each with the same ';' rule as the
                // topic page, into the fault, fault-code and analysis image fields.
                if (caseFragment.faultPhotoList != null && caseFragment.faultPhotoList.size() > 0) {
                    caseFragment.faultImagePaths = "";
                    for (int i = 0; i < caseFragment.faultPhotoList.size(); i++) {
                        if (!TextUtils.isEmpty(caseFragment.faultPhotoList.get(i))) {
                            caseFragment.faultImagePaths = caseFragment.faultImagePaths + caseFragment.faultPhotoList.get(i) + ";";
                        }
                    }
                    if (caseFragment.faultImagePaths.length() > 1) {
                        caseFragment.caseInfo.setFaildImgs(caseFragment.faultImagePaths.substring(0, caseFragment.faultImagePaths.length() - 1));
                    }
                }
                if (caseFragment.faultCodeList != null && caseFragment.faultCodeList.size() > 0) {
                    caseFragment.faultCodeImagePaths = "";
                    for (int i = 0; i < caseFragment.faultCodeList.size(); i++) {
                        if (!TextUtils.isEmpty(caseFragment.faultCodeList.get(i))) {
                            caseFragment.faultCodeImagePaths = caseFragment.faultCodeImagePaths + caseFragment.faultCodeList.get(i) + ";";
                        }
                    }
                    if (caseFragment.faultCodeImagePaths.length() > 1) {
                        caseFragment.caseInfo.setFaildCodeImgs(caseFragment.faultCodeImagePaths.substring(0, caseFragment.faultCodeImagePaths.length() - 1));
                    }
                }
                if (caseFragment.analysisList != null && caseFragment.analysisList.size() > 0) {
                    caseFragment.analysisImagePaths = "";
                    for (int i = 0; i < caseFragment.analysisList.size(); i++) {
                        if (!TextUtils.isEmpty(caseFragment.analysisList.get(i))) {
                            caseFragment.analysisImagePaths = caseFragment.analysisImagePaths + caseFragment.analysisList.get(i) + ";";
                        }
                    }
                    if (caseFragment.analysisImagePaths.length() > 1) {
                        caseFragment.caseInfo.setFaildAnalysisImgs(caseFragment.analysisImagePaths.substring(0, caseFragment.analysisImagePaths.length() - 1));
                    }
                }
                SpUtils.putObject(caseFragment.caseInfo, "case_info");
                UiUtils.showToast(R.string.save_success);
                caseFragment.activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Validates the current page, shows the loading dialog, builds the request bean, then either
     * uploads the images or submits directly. A validation failure shows a toast and returns
     * before the dialog appears.
     */
    @OnClick(R.id.tv_issue)
    public void issue() {
        switch (currentTab) {
            case 0:
                // A topic needs text here; images alone are not enough, unlike in saveDraft.
                if (TextUtils.isEmpty(topicFragment.etContent.getText().toString().trim())) {
                    UiUtils.showToast(R.string.community_nothing_edit);
                    return;
                }
                LoadingDialog.show(topicFragment.context);
                topicFragment.topicBean = new RequestTopicBean();
                topicFragment.topicBean.setTopicID(topicFragment.topicId);
                topicFragment.topicBean.setTopicName(topicFragment.topicName);
                topicFragment.topicBean.setContent(topicFragment.etContent.getText().toString().trim());
                topicFragment.topicBean.setLocation(topicFragment.address);
                topicFragment.topicBean.setNickname(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
                // Same two-entry rule as the drafts: a single entry counts as no images, and the
                // bean goes straight to the presenter.
                if (topicFragment.imagePaths != null && topicFragment.imagePaths.size() > 1) {
                    // Files above 1 MiB are uploaded in 512 KiB chunks over HTTPS, with a 10 s
                    // connect timeout and a 60 s response timeout, to a fixed storage zone.
                    Configuration config = new Configuration.Builder()
                            .chunkSize(512 * 1024)
                            .putThreshhold(1024 * 1024)
                            .connectTimeout(10)
                            .useHttps(true)
                            .responseTimeout(60)
                            .zone(FixedZone.zone0)
                            .build();
                    topicFragment.uploadManager = new UploadManager(config, 3);
                    topicFragment.imageUrls = "";
                    // The URL string and the counter are reset before any put, so a repeated issue
                    // starts from zero.
                    topicFragment.uploadedCount = 0;
                    topicFragment.completionHandler = (key, info, response) -> topicFragment.onUploadComplete(key, info, response);
                    for (int i = 0; i < topicFragment.imagePaths.size(); i++) {
                        if (!TextUtils.isEmpty(topicFragment.imagePaths.get(i))) {
                            // The remote name is the fixed prefix, then the current time in
                            // DateUtils.compactPattern, then the list index i; the index keeps
                            // names apart when several files start within the same formatted time.
                            // For example, time string T and i = 2 give prefix + T + "2". Indexes
                            // of empty entries are simply skipped.
                            String upFileName = new StringBuilder("kabayijia")
                                    .append(DateUtils.formatCurrent(DateUtils.compactPattern))
                                    .append(i)
                                    .toString();
                            // The remote address is recorded before its upload finishes, and here
                            // the string keeps its trailing ';'.
                            topicFragment.imageUrls = topicFragment.imageUrls
                                    + "http://images.example/" + upFileName + ";";
                            // Each put runs asynchronously, so the method returns with the dialog
                            // still showing, and the result arrives in completionHandler.
                            topicFragment.uploadManager.put(topicFragment.imagePaths.get(i), upFileName, SpUtils.getString("upload_token"), topicFragment.completionHandler, null);
                        }
                    }
                } else {
                    ((TopicSubmitPresenter) topicFragment.presenter).submitTopic(topicFragment.topicBean);
                }
                break;
            case 1:
                if (TextUtils.isEmpty(questionFragment.etQuestionTitle.getText().toString().trim())) {
                    UiUtils.showToast(R.string.community_question_title_explain);
                    return;
                }
                if (TextUtils.isEmpty(questionFragment.etPhenomenon.getText().toString().trim())) {
                    UiUtils.showToast(R.string.community_phenomenon_explain);
                    return;
                }
                // The reward in pendingIndex may not exceed the coin count stored in preferences.
                // With no stored count the limit is 0, so any positive reward is refused.
                if (questionFragment.pendingIndex > SpUtils.getInt("user_k_coin_number", 0)) {
                    UiUtils.showToast(R.string.community_k_coin_insufficient);
                    return;
                }
                LoadingDialog.show(questionFragment.context);
                questionFragment.questionBean = new RequestQuestionPostBean();
                questionFragment.questionBean.setPostTitle(questionFragment.etQuestionTitle.getText().toString().trim());
                questionFragment.questionBean.setPostContent(questionFragment.etPhenomenon.getText().toString().trim());
                questionFragment.questionBean.setSendCoinQty(questionFragment.pendingIndex);
                questionFragment.questionBean.setNickname(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
                if (questionFragment.imagePaths != null && questionFragment.imagePaths.size() > 1) {
                    Configuration config = new Configuration.Builder()
                            .chunkSize(512 * 1024)
                            .putThreshhold(1024 * 1024)
                            .connectTimeout(10)
                            .useHttps(true)
                            .responseTimeout(60)
                            .zone(FixedZone.zone0)
                            .build();
                    questionFragment.uploadManager = new UploadManager(config, 3);
                    questionFragment.imageUrls = "";
                    questionFragment.uploadedCount = 0;
                    questionFragment.completionHandler = (key, info, response) -> questionFragment.onUploadComplete(key, info, response);
                    for (int i = 0; i < questionFragment.imagePaths.size(); i++) {
                        if (!TextUtils.isEmpty(questionFragment.imagePaths.get(i))) {
                            String upFileName = new StringBuilder("kabayijia")
                                    .append(DateUtils.formatCurrent(DateUtils.compactPattern))
                                    .append(i)
                                    .toString();
                            questionFragment.imageUrls = questionFragment.imageUrls
                                    + "http://images.example/" + upFileName + ";";
                            questionFragment.uploadManager.put(questionFragment.imagePaths.get(i), upFileName, SpUtils.getString("upload_token"), questionFragment.completionHandler, null);
                        }
                    }
                } else {
                    ((QuestionPostPresenter) questionFragment.presenter).submitQuestion(questionFragment.questionBean);
                }
                break;
            case 2:
                if (TextUtils.isEmpty(caseFragment.etCaseTitle.getText().toString().trim())) {
                    UiUtils.showToast(R.string.community_case_title_explain);
                    return;
                }
                if (TextUtils.isEmpty(caseFragment.etVehicleConfiguration.getText().toString().trim())) {
                    UiUtils.showToast(R.string.community_vehicle_configuration_explain);
                    return;
                }
                if (TextUtils.isEmpty(caseFragment.etFaultPhenomenon.getText().toString().trim())) {
                    UiUtils.showToast(R.string.community_fault_phenomenon_explain);
                    return;
                }
                if (TextUtils.isEmpty(caseFragment.etFaultAnalysis.getText().toString().trim())) {
                    UiUtils.showToast(R.string.community_fault_analysis_explain);
                    return;
                }
                if (TextUtils.isEmpty(caseFragment.etCaseSummarize.getText().toString().trim())) {
                    UiUtils.showToast(R.string.community_case_summarize_explain);
                    return;
                }
                LoadingDialog.show(caseFragment.context);
                caseFragment.caseInfo = new RequestCaseBean();
                caseFragment.caseInfo.setNickname(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
                caseFragment.caseInfo.setCaseTitle(caseFragment.etCaseTitle.getText().toString().trim());
                caseFragment.caseInfo.setCarkindDesc(caseFragment.etVehicleConfiguration.getText().toString().trim());
                caseFragment.caseInfo.setFaildDesc(caseFragment.etFaultPhenomenon.getText().toString().trim());
                caseFragment.caseInfo.setFaildAnalysis(caseFragment.etFaultAnalysis.getText().toString().trim());
                caseFragment.caseInfo.setSummary(caseFragment.etCaseSummarize.getText().toString().trim());
                if (!TextUtils.isEmpty(caseFragment.etFaultCode.getText().toString().trim())) {
                    caseFragment.caseInfo.setFaildCode(caseFragment.etFaultCode.getText().toString().trim());
                }
                // Records whether any upload was started; the case is submitted from here only
                // when none was.
                boolean hasPhoto = false;
                if (caseFragment.faultPhotoList != null && caseFragment.faultPhotoList.size() > 1) {
                    hasPhoto = true;
                    // initUploader is called once for each list that holds more than one entry, so
                    // up to three times in one issue. uploadTotal is incremented for every file
                    // queued across the lists.
                    caseFragment.initUploader();
                    caseFragment.faultImagePaths = "";
                    for (int i = 0; i < caseFragment.faultPhotoList.size(); i++) {
                        if (!TextUtils.isEmpty(caseFragment.faultPhotoList.get(i))) {
                            caseFragment.uploadTotal++;
                            // The digit after the time marks the list: 0 for fault photos, 1 for
                            // fault codes, 2 for analysis. This keeps names from different lists
                            // apart, so index 3 here gives prefix + T + "0" + "3".
                            String upFileName = new StringBuilder("kabayijia")
                                    .append(DateUtils.formatCurrent(DateUtils.compactPattern))
                                    .append(0)
                                    .append(i)
                                    .toString();
                            caseFragment.faultImagePaths = caseFragment.faultImagePaths
                                    + "http://images.example/" + upFileName + ";";
                            caseFragment.uploadManager.put(caseFragment.faultPhotoList.get(i), upFileName, SpUtils.getString("upload_token"), caseFragment.completionHandler, null);
                        }
                    }
                }
                if (caseFragment.faultCodeList != null && caseFragment.faultCodeList.size() > 1) {
                    hasPhoto = true;
                    caseFragment.initUploader();
                    caseFragment.faultCodeImagePaths = "";
                    for (int i = 0; i < caseFragment.faultCodeList.size(); i++) {
                        if (!TextUtils.isEmpty(caseFragment.faultCodeList.get(i))) {
                            caseFragment.uploadTotal++;
                            String upFileName = new StringBuilder("kabayijia")
                                    .append(DateUtils.formatCurrent(DateUtils.compactPattern))
                                    .append(1)
                                    .append(i)
                                    .toString();
                            caseFragment.faultCodeImagePaths = caseFragment.faultCodeImagePaths
                                    + "http://images.example/" + upFileName + ";";
                            caseFragment.uploadManager.put(caseFragment.faultCodeList.get(i), upFileName, SpUtils.getString("upload_token"), caseFragment.completionHandler, null);
                        }
                    }
                }
                if (caseFragment.analysisList != null && caseFragment.analysisList.size() > 1) {
                    hasPhoto = true;
                    caseFragment.initUploader();
                    caseFragment.analysisImagePaths = "";
                    for (int i = 0; i < caseFragment.analysisList.size(); i++) {
                        if (!TextUtils.isEmpty(caseFragment.analysisList.get(i))) {
                            caseFragment.uploadTotal++;
                            String upFileName = new StringBuilder("kabayijia")
                                    .append(DateUtils.formatCurrent(DateUtils.compactPattern))
                                    .append(2)
                                    .append(i)
                                    .toString();
                            caseFragment.analysisImagePaths = caseFragment.analysisImagePaths
                                    + "http://images.example/" + upFileName + ";";
                            caseFragment.uploadManager.put(caseFragment.analysisList.get(i), upFileName, SpUtils.getString("upload_token"), caseFragment.completionHandler, null);
                        }
                    }
                }
                if (!hasPhoto) {
                    ((CasePresenter) caseFragment.presenter).submitCase(caseFragment.caseInfo);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Moves the underline by setting its left margin to the starting tab's offset plus the dragged
     * fraction of one tab width. With tabWidth 1080, currentTab 0 and positionOffset 0.5, the
     * margin is 0 + 360 × 0.5 = 180.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvSubscript.getLayoutParams();
        // position equals currentTab while dragging toward the next page and is one lower while
        // dragging toward the previous one. For currentTab 1, position 0 and offset 0.25, the
        // margin is 360 + 360 × (0.25 − 1) = 90. The base uses int division and the drag part uses
        // double division, so a width of 1000 gives a base step of 333 and a drag step of 333.33.
        // Any other case leaves the margin unchanged.
        if (currentTab == position) {
            //需要向右移动
            params.leftMargin = (int) (currentTab * (tabWidth / 3) + (tabWidth * 1.0d / 3) * positionOffset);
        } else if (currentTab > position) {
            //需要向左移动
            params.leftMargin = (int) (currentTab * (tabWidth / 3) + (tabWidth * 1.0d / 3) * (positionOffset - 1));
        }
        tvSubscript.setLayoutParams(params);
    }

    @Override
    public void onPageSelected(int position) {
        // After creation, this is the only path that changes currentTab.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so that the input method service drops its references to
        // views of this activity.
        fixInputMethodManagerLeak(this);
    }

    /**
     * Uses reflection to clear the InputMethodManager fields that hold a View whose context is
     * destContext, so the system service stops referencing this activity's views. Fields are
     * checked in array order. The first field holding a view from another context stops the loop,
     * leaving later fields untouched. A missing field or an access error is printed and that field
     * is skipped.
     */
    public void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Names of private framework fields; where one does not exist, getDeclaredField throws and
        // only that name is skipped.
        String[] arr = new String[]{"mLastSrvView", "mCurRootView", "mServedView", "mNextServedView"};
        Field f;
        Object obj_get;
        for (String param : arr) {
            try {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                // null and non-View values are skipped without stopping the loop.
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) {
                        f.set(imm, null);
                    } else {
                        Logger.debug("fixInputMethodManagerLeak break, context is not suitable, get_context=" + v_get.getContext() + " dest_context=" + destContext);
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * The layout must contain every id that EditPostActivity_ViewBinding looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_editpost;
    }

}
