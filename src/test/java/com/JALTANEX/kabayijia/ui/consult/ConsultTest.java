/*
 * Robolectric tests of the consult screens: asking the three kinds of question, browsing your own
 * questions by status, and opening, following up and closing each kind. setUp logs in, calls
 * uploadToken before any photo is submitted, and opens ConsultActivity on its asking page. Helpers
 * work both through the UI and straight on the server API: ask and close create and rate questions
 * through ApiService, asked reads back the newest question, and pick answers the image picker with
 * temporary files. The server lists questions newest first, and the helpers that work by list
 * position rely on that order.
 */
package com.JALTANEX.kabayijia.ui.consult;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionBean;
import com.JALTANEX.kabayijia.bean.response.QuestionAnswerInfoBean;
import com.JALTANEX.kabayijia.ui.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.ApiService;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.idle;
import static com.JALTANEX.kabayijia.ui.ServerRule.login;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static com.JALTANEX.kabayijia.ui.ServerRule.uploadToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class ConsultTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();
    ConsultActivity consult;

    @Before
    public void setUp() {
        login("13800000000", "123456");
        uploadToken();
        // The "frag" extra picks the starting page: 0 opens the asking pages and 1 the answers, as
        // the first test's second screen shows.
        consult = ServerRule.open(ConsultActivity.class, new Intent().putExtra("frag", 0));
    }

    @Test
    public void switchesBetweenAskingAndAnswers() {
        // At first the badge shows; opening the seeded fault-code question later hides it.
        assertEquals(View.VISIBLE, consult.tvUnreadMessage.getVisibility());
        click(consult.tvAnswer);
        assertEquals(1, consult.viewpager.getCurrentItem());
        assertTrue(consult.tvAnswer.isSelected());
        click(consult.tvQuestion);
        assertEquals(0, consult.viewpager.getCurrentItem());
        assertTrue(consult.tvQuestion.isSelected());
        ConsultActivity replies = ServerRule.open(ConsultActivity.class, new Intent().putExtra("frag", 1));
        // Opened on the answers page, the all-questions list holds just the seeded question.
        assertEquals(1, ((AnswerFragment) replies.fragments.get(1)).allFragment.adapter.getData().size());
    }

    /** Answers the last image-picker start of the activity with the given new files. */
    static void pick(Activity activity, int files) throws Exception {
        // Takes the next pending start-for-result, so each pick must follow exactly one click that
        // opened the picker; the assert checks that this is the multi-image selector.
        ShadowActivity.IntentForResult start = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.hm.library.image_selector.MultiImageSelectorActivity", start.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        // Writes the given number of three-byte temporary files and returns their paths. For
        // example, pick(consult, 2) yields two paths, which the server later stores as two
        // car-data photos joined by ";".
        for (int i = 0; i < files; i++) {
            File photo = File.createTempFile("consult", ".png");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            paths.add(photo.getPath());
        }
        shadowOf(activity).receiveResult(start.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // idle lets the activity handle the result and show the photos before the caller asserts.
        idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The member's newest question on the server. */
    static QuestionAnswerInfoBean asked(int type) {
        // Reads page 1 with 10 rows and takes row 0, relying on newest-first order; the type
        // assert catches the wrong question.
        Map<String, Object> p = new HashMap<>();
        p.put("page", 1);
        p.put("rows", 10);
        // blockingFirst waits on the test thread for the API call's first emission.
        QuestionAnswerInfoBean last = ServerRule.api().getProblems(p).blockingFirst().getData().getRows().get(0);
        assertEquals(type, last.getProblemType());
        return last;
    }

    static void close(String id, int type) {
        Map<String, Object> p = new HashMap<>();
        p.put("problemID", id);
        p.put("type", type);
        // Closes the question with rating 4 through the API instead of the screen, so a test can
        // start from a question that is already closed.
        p.put("evaluate", 4);
        ServerRule.api().evaluateQuestion(p).blockingFirst();
    }

    static String ask(int type, String desc) {
        RequestQuestionBean q = new RequestQuestionBean();
        q.setProblemDesc(desc);
        q.setPartType("ECU-7");
        ApiService api = ServerRule.api();
        // Type 1 (unit service) goes through getQuestionDetail and any other type through
        // sendQuestion; the returned data is the new question's id, which close accepts.
        return (type == 1 ? api.getQuestionDetail(q) : api.sendQuestion(q)).blockingFirst().getData();
    }

    @Test
    public void asksAFaultCodeQuestionWithPhotos() throws Exception {
        QuestionFragment questions = (QuestionFragment) consult.fragments.get(0);
        // Page 0 of the asking pager is the fault-code form.
        View root = questions.fragments.get(0).getView();
        // Submit checks the nameplate photo, then the ECU photo, then the fault phenomenon, and
        // stops with a different toast for each one missing, so the test fills them in one at a
        // time.
        click(root.findViewById(R.id.bt_submit));
        assertEquals(consult.getString(R.string.consult_please_upload_car_nameplate_photo), toast());
        click(root.findViewById(R.id.tv_check_example));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(root.findViewById(R.id.tv_choose_photo));
        pick(consult, 1);
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_car_nameplate_photo1).getVisibility());
        click(root.findViewById(R.id.bt_submit));
        assertEquals(consult.getString(R.string.consult_please_upload_car_ecu_photo), toast());
        click(root.findViewById(R.id.tv_choose_ecu_photo));
        pick(consult, 1);
        click(root.findViewById(R.id.tv_choose_car_data_photo));
        pick(consult, 2);
        type(root, R.id.et_fault_code, "P0171");
        click(root.findViewById(R.id.bt_submit));
        assertEquals(consult.getString(R.string.consult_please_enter_fault_phenomenon), toast());
        type(root, R.id.et_fault_phenomenon, "混合气过稀");
        click(root.findViewById(R.id.bt_submit));
        // A successful submit moves the consult pager to the answers page; the wait covers the
        // uploads and the request.
        ServerRule.await(() -> consult.viewpager.getCurrentItem() == 1);
        QuestionAnswerInfoBean q = asked(0);
        assertEquals("P0171", q.getFaildCode());
        assertTrue(q.getCarPlatePic().startsWith("http://files.example/kabayijia"));
        // The two car-data photos are stored as one string joined by ";".
        assertEquals(2, q.getCarDataPic().split(";").length);
    }

    @Test
    public void asksAPhenomenonQuestionAndRequestsUnitService() throws Exception {
        QuestionFragment questions = (QuestionFragment) consult.fragments.get(0);
        // tvOther switches the asking pager to page 2, the other-question form; tvUnitService
        // later switches it to page 1.
        click(questions.tvOther);
        assertEquals(2, questions.viewpager.getCurrentItem());
        View other = questions.fragments.get(2).getView();
        click(other.findViewById(R.id.bt_submit));
        assertEquals(consult.getString(R.string.consult_you_need_enter_phenomenon), toast());
        click(other.findViewById(R.id.tv_choose_photo));
        pick(consult, 1);
        type(other, R.id.et_phenomenon, "仪表无显示");
        click(other.findViewById(R.id.bt_submit));
        ServerRule.await(() -> consult.viewpager.getCurrentItem() == 1);
        assertTrue(asked(2).getProblemPic().startsWith("http://files.example/kabayijia"));

        // Goes back to the asking page first, since the previous submit moved the pager to the
        // answers.
        click(consult.tvQuestion);
        click(questions.tvUnitService);
        View unit = questions.fragments.get(1).getView();
        type(unit, R.id.et_unit_type, "EDC17");
        type(unit, R.id.et_unit_number, "0281");
        click(unit.findViewById(R.id.bt_submit));
        // A unit type and number alone are not enough; the fault phenomenon is still required.
        assertEquals(consult.getString(R.string.consult_please_enter_fault_phenomenon), toast());
        type(unit, R.id.et_fault_phenomenon, "无法启动");
        type(unit, R.id.et_service_info, "已更换传感器");
        click(unit.findViewById(R.id.bt_submit));
        ServerRule.await(() -> consult.viewpager.getCurrentItem() == 1);
        QuestionAnswerInfoBean q = asked(1);
        assertEquals("EDC17", q.getPartType());
        assertEquals("已更换传感器", q.getFixed());
    }

    static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    @Test
    public void browsesAndSearchesOwnQuestionsByStatus() {
        // Adds a second question and closes it, so the lists differ: all shows two, unsolved only
        // the seeded P0300 question, and resolved only the new one.
        close(ask(2, "空调不制冷"), 2);
        click(consult.tvAnswer);
        AnswerFragment answers = (AnswerFragment) consult.fragments.get(1);
        assertEquals(2, answers.allFragment.adapter.getData().size());
        click(answers.tvUnsolved);
        assertEquals(1, answers.viewpager.getCurrentItem());
        assertEquals("P0300", text(answers.unsolvedFragment.rvDocRecommend, 0, R.id.tv_title));
        assertEquals(1, answers.unsolvedFragment.adapter.getData().size());
        click(answers.tvResolved);
        assertEquals(consult.getString(R.string.consult_resolved), text(answers.resolvedFragment.rvDocRecommend, 0, R.id.tv_status));
        assertEquals(1, answers.resolvedFragment.adapter.getData().size());
        click(answers.tvAll);
        // The search filters the all list by keyword, and only the seeded question matches.
        answers.search.getEtSearchtext().setText("怠速");
        click(answers.search.getBtSearch());
        assertEquals(1, answers.allFragment.adapter.getData().size());
        assertEquals("怠速抖动", text(answers.allFragment.rvDocRecommend, 0, R.id.tv_content));
    }

    /** Opens the question in the given row of the all-questions list, as a tap on the row does. */
    <T extends Activity> T open(int position, Class<T> type) {
        click(consult.tvAnswer);
        AllAnswerFragment all = ((AnswerFragment) consult.fragments.get(1)).allFragment;
        // Refreshes first, so questions created through the API after the list loaded show up in
        // it.
        all.onRefresh(all.smarerefresh);
        idle();
        row(all.rvDocRecommend, position).performClick();
        Intent intent = shadowOf(consult).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric only records started activities, so the screen is built by hand from the
        // recorded intent.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void opensEachKindOfQuestionWithItsReplies() {
        // Row 0 is the seeded fault-code question until more are asked; each ask puts the new
        // question at row 0, so later calls open the unit screen and then the other screen.
        QuestionAnswerInfoActivity fault = open(0, QuestionAnswerInfoActivity.class);
        assertEquals("P0300", fault.tvFaultCodeInfo.getText().toString());
        assertEquals("技术支持", text(fault.rvReply, 0, R.id.tv_name));
        assertEquals("请检查点火线圈和火花塞", text(fault.rvReply, 0, R.id.tv_content));
        // Opening the question with the unread reply clears the badge on the consult screen.
        assertEquals(View.GONE, consult.tvUnreadMessage.getVisibility());
        ask(1, "无法通讯");
        assertEquals("ECU-7", open(0, UnitQuestionInfoActivity.class).tvType.getText().toString());
        ask(2, "异响");
        assertEquals("异响", open(0, OtherQuestionInfoActivity.class).tvDetail.getText().toString());
    }

    /** The newest question first: other, unit, then the seeded fault-code one. */
    static final Class<?>[] SCREENS = {OtherQuestionInfoActivity.class, UnitQuestionInfoActivity.class, QuestionAnswerInfoActivity.class};

    @Test
    public void asksAgainWithAPhotoOnEachKindOfQuestion() throws Exception {
        // Asks twice so that rows 0 to 2 hold one question of each kind, in the order of SCREENS.
        ask(1, "无法通讯");
        ask(2, "异响");
        for (int position = 0; position < 3; position++) {
            Activity info = open(position, (Class<? extends Activity>) SCREENS[position]);
            click(info.findViewById(R.id.tv_question_again));
            Dialog dialog = ShadowDialog.getLatestDialog();
            click(dialog.findViewById(R.id.tv_submit));
            // An empty follow-up is refused with the same toast the community comment dialog uses.
            assertEquals(info.getString(R.string.community_please_input_your_comment), toast());
            click(dialog.findViewById(R.id.iv_img3));
            pick(info, 1);
            ((EditText) dialog.findViewById(R.id.tv_comment)).setText("已检查，仍然抖动");
            click(dialog.findViewById(R.id.tv_submit));
            ServerRule.await(() -> !dialog.isShowing());
            RecyclerView replies = info.findViewById(R.id.rv_reply);
            // New replies are appended, so the last row holds the follow-up just sent.
            int last = replies.getAdapter().getItemCount() - 1;
            assertEquals("已检查，仍然抖动", text(replies, last, R.id.tv_content));
            assertEquals(View.VISIBLE, row(replies, last).findViewById(R.id.iv_img1).getVisibility());
            click(info.findViewById(R.id.tv_question_again));
            Dialog second = ShadowDialog.getLatestDialog();
            click(second.findViewById(R.id.iv_img3));
            pick(info, 1);
            ((EditText) second.findViewById(R.id.tv_comment)).setText("换了点火线圈");
            click(second.findViewById(R.id.tv_submit));
            ServerRule.await(() -> !second.isShowing());
            int again = replies.getAdapter().getItemCount() - 1;
            assertEquals("换了点火线圈", text(replies, again, R.id.tv_content));
            // The kept photo and the new one, without the first follow-up's upload again.
            assertEquals(View.VISIBLE, row(replies, again).findViewById(R.id.iv_img2).getVisibility());
            assertEquals(View.GONE, row(replies, again).findViewById(R.id.iv_img3).getVisibility());
        }
    }

    @Test
    public void closesAndRatesEachKindOfQuestion() {
        ask(1, "无法通讯");
        ask(2, "异响");
        for (int position = 0; position < 3; position++) {
            Activity info = open(position, (Class<? extends Activity>) SCREENS[position]);
            // Closing opens a rating dialog; the third star sets the grade text, and tv_dredge
            // confirms it.
            click(info.findViewById(R.id.tv_close_question));
            Dialog dialog = ShadowDialog.getLatestDialog();
            click(dialog.findViewById(R.id.iv_star3));
            assertEquals(info.getString(R.string.consult_question_grade3), ((TextView) dialog.findViewById(R.id.tv_star_grade)).getText().toString());
            click(dialog.findViewById(R.id.tv_dredge));
            // Once confirmed, the screen shows the chosen grade and star and hides the close
            // button.
            assertEquals(info.getString(R.string.consult_question_grade3), ((TextView) info.findViewById(R.id.tv_grade)).getText().toString());
            assertTrue(info.findViewById(R.id.iv_star3).isSelected());
            assertEquals(View.GONE, info.findViewById(R.id.tv_close_question).getVisibility());
        }
    }

    @Test
    public void closingAnAlreadyClosedQuestionShowsTheServersAnswer() {
        QuestionAnswerInfoActivity info = open(0, QuestionAnswerInfoActivity.class);
        // Closing the question on the server first makes the screen's own close request fail, so
        // the server's message shows as a toast and the close button stays visible.
        close("1", 0);
        click(info.tvCloseQuestion);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dredge));
        assertEquals("问题已关闭", toast());
        assertEquals(View.VISIBLE, info.tvCloseQuestion.getVisibility());
    }
}
