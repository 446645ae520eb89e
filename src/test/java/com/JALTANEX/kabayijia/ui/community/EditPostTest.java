/*
 * Covers EditPostActivity's three forms (topic, question and repair case) plus drafts. setUp logs
 * in through CommunityTest.login and opens the editor for topic 2. pick returns one temporary
 * photo through the image selector's result, issue expects a validation toast, and issued waits
 * for the activity to finish with the success toast. posts then reads the published post back from
 * the API by topic id, title or car kind to check what was stored.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.CommunityPostBean;
import com.JALTANEX.kabayijia.ui.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiService;
import app.log.SpUtils;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static com.JALTANEX.kabayijia.ui.community.CommunityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditPostTest {
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * pick, issue and issued all act on the current value. Tests that need other start conditions
     * replace it.
     */
    EditPostActivity edit;

    @Before
    public void setUp() {
        CommunityTest.login("13800000000", "123456");
        edit = start(2);
    }

    static EditPostActivity start(int topicId) {
        // A fresh Host starts the editor, and CommunityTest.open launches the recorded intent
        // after checking its class.
        EditPostActivity.start(Robolectric.setupActivity(CommunityTest.Host.class), topicId);
        return open(EditPostActivity.class);
    }

    /** Picks one photo in the image selector the control opens. */
    void pick(View control) throws Exception {
        click(control);
        // The click must have started an activity for result. receiveResult answers that same
        // intent with RESULT_OK and select_result holding one path.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        File photo = File.createTempFile("post", ".png");
        // The file is real and holds three bytes, so the path handed back points at existing
        // content.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    void issue(int expectedToast) {
        click(edit.findViewById(R.id.tv_issue));
        assertEquals(edit.getString(expectedToast), toast());
    }

    void issued() throws Exception {
        click(edit.findViewById(R.id.tv_issue));
        // Publishing finishes asynchronously, so the toast is read only once the activity is
        // finishing.
        ServerRule.await(edit::isFinishing);
        assertEquals(edit.getString(R.string.community_issue_success), toast());
    }

    static List<CommunityPostBean> posts(String key, String value) {
        ApiService api = ServerRule.api();
        Map<String, Object> p = new HashMap<>();
        p.put(key, value);
        p.put("page", 1);
        p.put("rows", 10);
        // key chooses both the filter and the endpoint: topicID uses getTopicPosts, postTitle uses
        // searchPost, and anything else, such as carkindDesc, uses getCarKindPosts. Each request
        // asks for page 1 with 10 rows.
        switch (key) {
            case "topicID":
                return api.getTopicPosts(p).blockingFirst().getData().getRows();
            case "postTitle":
                return api.searchPost(p).blockingFirst().getData().getRows();
            default:
                return api.getCarKindPosts(p).blockingFirst().getData().getRows();
        }
    }

    @Test
    public void publishesATopicPostWithPhotoAndPlace() throws Exception {
        // Permission and location stubs must be set before the editor is built, so setUp's editor
        // is replaced by a new start(2). stub.location is cleared once that editor exists.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("stub.location", "39.9,116.4");
        System.setProperty("stub.location.address", "北京市朝阳区");
        edit = start(2);
        System.clearProperty("stub.location");
        EditTopicFragment topic = edit.topicFragment;
        // Topic 2 is the second of two chips, and it is the selected one.
        assertEquals(2, topic.wrapLayout.getChildCount());
        assertTrue(topic.wrapLayout.getChildAt(1).isSelected());
        assertEquals("北京市朝阳区", topic.address);
        // Issuing with no content is refused with community_nothing_edit.
        issue(R.string.community_nothing_edit);
        topic.etContent.setText("推荐一款万用表");
        pick(topic.tvChoosePhoto);
        issued();
        CommunityPostBean post = posts("topicID", "2").get(0);
        assertEquals("推荐一款万用表", post.getPostTitle());
        assertTrue(post.getPostImgs().startsWith("http://images.example/kabayijia"));
    }

    @Test
    public void asksAQuestionWithAKCoinRewardAndPhoto() throws Exception {
        click(edit.tvQuestionsAnswers);
        EditQuestionFragment question = edit.questionFragment;
        // The balance shown, 120, is the user_k_coin_number stored at login.
        assertEquals(edit.getString(R.string.community_you_have_k_coin_number, 120), question.tvKCoinNumber.getText().toString());
        // Add, add, subtract gives 0 + 1 + 1 - 1 = 1, which is the value asserted.
        click(question.rootView.findViewById(R.id.iv_add));
        click(question.rootView.findViewById(R.id.iv_add));
        click(question.rootView.findViewById(R.id.iv_subtract));
        assertEquals("1", question.etKCoin.getText().toString());
        // Typing 500 is capped to the 120 balance.
        question.etKCoin.setText("500");
        assertEquals("120", question.etKCoin.getText().toString());
        question.etKCoin.setText("10");
        // Validation runs in order: title, then phenomenon, then balance.
        issue(R.string.community_question_title_explain);
        question.etQuestionTitle.setText("怠速抖动");
        issue(R.string.community_phenomenon_explain);
        question.etPhenomenon.setText("冷车明显");
        // A stored balance of 5 is below the 10 reward, so issuing is refused. The balance is set
        // back to 120 before the real issue.
        SpUtils.putInt("user_k_coin_number", 5);
        issue(R.string.community_k_coin_insufficient);
        SpUtils.putInt("user_k_coin_number", 120);
        pick(question.tvChoosePhoto);
        issued();
        CommunityPostBean post = posts("postTitle", "怠速抖动").get(0);
        assertEquals(10, post.getSendCoinQty());
        assertTrue(post.getPostImgs().startsWith("http://images.example/kabayijia"));
    }

    @Test
    public void publishesARepairCaseWithItsThreePhotoGroups() throws Exception {
        click(edit.tvCase);
        EditCaseFragment form = edit.caseFragment;
        // The case form checks the title first, then vehicle configuration, then the summary.
        issue(R.string.community_case_title_explain);
        form.etCaseTitle.setText("凸轮轴位置传感器故障");
        issue(R.string.community_vehicle_configuration_explain);
        form.etVehicleConfiguration.setText("东风天龙");
        form.etFaultPhenomenon.setText("启动困难");
        form.etFaultCode.setText("P0340");
        form.etFaultAnalysis.setText("传感器信号丢失");
        issue(R.string.community_case_summarize_explain);
        form.etCaseSummarize.setText("更换传感器后正常");
        pick(form.tvChooseFaultPhoto);
        pick(form.tvChooseFaultCodePhoto);
        pick(form.tvChooseFaultAnalysisPhoto);
        issued();
        CommunityPostBean post = posts("carkindDesc", "东风").get(0);
        assertEquals("P0340", post.getFaildCode());
        // The three photo groups are stored in postImgs joined by semicolons, giving three parts.
        assertEquals(3, post.getPostImgs().split(";").length);
    }

    @Test
    public void savesAndRestoresADraft() {
        // An empty form cannot be saved as a draft.
        click(edit.findViewById(R.id.tv_save_draft));
        assertEquals(edit.getString(R.string.community_nothing_edit), toast());
        edit.topicFragment.etContent.setText("还没写完");
        click(edit.findViewById(R.id.tv_save_draft));
        assertEquals(edit.getString(R.string.save_success), toast());
        assertTrue(edit.isFinishing());
        // Opening with topicId -1 restores the draft text. The stored topic_info keeps topic id 2
        // from setUp's editor.
        assertEquals("还没写完", ((TextView) start(-1).topicFragment.etContent).getText().toString());
        assertEquals(2, SpUtils.<com.JALTANEX.kabayijia.bean.request.RequestTopicBean>get("topic_info").getTopicID());
    }
}
