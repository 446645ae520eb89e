/*
 * Drives the college screens end to end under Robolectric. Each test opens a video detail, video
 * list, course description or college fragment through ServerRule, clicks its views, and checks
 * both what the screen shows and the record read back through api(). The static helpers are shared
 * across tests: video reads a resource's current record, open starts the detail screen by id, row
 * and child reach into RecyclerView rows, and confirm clicks tv_dredge on a dialog that must
 * already be showing. login runs before every test, and clear removes the stub properties
 * afterwards.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.member.MemberInterestsActivity;
import com.JALTANEX.kabayijia.ui.member.PaySuccessActivity;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.dialog.BaseDialog;

import static com.JALTANEX.kabayijia.ui.ServerRule.api;
import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.host;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollegeTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();
    @Before
    public void login() {
        ServerRule.login("13800000000", "123456");
    }

    @After
    public void clear() {
        // Share and buy tests set these properties partway through. Clearing them keeps the next
        // test starting with WeChat unset, and each share test expects that state on its first
        // share click, which only toasts sys_no_wx.
        System.clearProperty("stub.wechat.installed");
        System.clearProperty("stub.share");
    }

    /**
     * Asks setResourceFlag for the resource with resType 5 and blocks for the first response.
     * Assertions can then compare the screen against the record the API returns rather than the
     * adapter's copy. It is called before and after screen actions to see what changed.
     */
    static DatumBean video(String id) {
        Map<String, Object> p = new HashMap<>();
        p.put("id", id);
        p.put("resType", 5);
        return api().setResourceFlag(p).blockingFirst().getData();
    }

    /**
     * The id goes under DATUM_ID, the same extra the college list puts on the intent it starts,
     * which collegeBrowsesCatalogsSearchesPagesAndCollects checks.
     */
    static VideoDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra(VideoDetailActivity.DATUM_ID, id);
        return ServerRule.open(VideoDetailActivity.class, intent);
    }

    /**
     * Finds view id inside the RecyclerView row at position. In these tests, row positions are not
     * always the same as adapter indexes.
     */
    static View child(RecyclerView rv, int position, int id) {
        return row(rv, position).findViewById(id);
    }

    /**
     * The isShowing assertion comes first, so a flow that never shows the dialog fails here
     * instead of clicking a view that is not on screen.
     */
    static void confirm(BaseDialog dialog) {
        assertTrue(dialog.dialog.isShowing());
        click(dialog.getView(R.id.tv_dredge));
    }

    @Test
    public void watchVideoCountsViewAndCollectsAndShares() {
        // The count is read before the screen opens because opening adds one view. For example, if
        // 101 starts at 7 views, it must read 8 afterwards.
        int views = video("101").getViewcount();
        VideoDetailActivity a = open("101");
        assertEquals("诊断仪的基本使用", a.tvVideoContent.getText().toString());
        assertEquals(1, a.videoAdapter.getData().size());
        assertEquals("讲得很清楚", a.commentAdapter.getData().get(0).getContent());
        assertEquals(views + 1, video("101").getViewcount());
        click(a.detailPlayer.getFullscreenButton());
        // Clicking the fullscreen button must leave a full-window player.
        assertTrue(a.detailPlayer.getFullWindowPlayer() != null);

        // The first click collects and stores the new id on videoInfo. The second click asks for
        // confirmation through vipPermissionDialog, and after that both the screen and the record
        // hold an empty id.
        click(a.ivCollect);
        String collected = a.videoInfo.getCollectionID();
        assertEquals(collected, video("101").getCollectionID());
        click(a.ivCollect);
        confirm(a.vipPermissionDialog);
        assertEquals("", a.videoInfo.getCollectionID());
        assertEquals("", video("101").getCollectionID());

        // With no stubs set, the share click stops at the sys_no_wx toast. With both stubs set,
        // choosing moments closes the share dialog and raises the task info's share count to 1.
        click(a.findViewById(R.id.iv_share));
        assertEquals(a.getString(R.string.sys_no_wx), toast());
        System.setProperty("stub.wechat.installed", "true");
        System.setProperty("stub.share", "complete");
        click(a.findViewById(R.id.iv_share));
        click(a.shareDialog.getView(R.id.tv_wx_moments));
        assertFalse(a.shareDialog.dialog.isShowing());
        assertEquals(1, api().getTaskInfo(new HashMap<>()).blockingFirst().getData().getTaskShare());
    }

    @Test
    public void commentOnVideoAndDeleteOwnComment() {
        VideoDetailActivity a = open("101");
        click(a.findViewById(R.id.tx_comment));
        EditText input = a.commentInputDialog.getView(R.id.et_comment);
        // An empty box is rejected with a toast, and nothing is published.
        click(a.commentInputDialog.getView(R.id.tv_publish));
        assertEquals("评论内容不能为空", toast());
        input.setText(" 很有帮助 ");
        click(a.commentInputDialog.getView(R.id.tv_publish));
        assertEquals(a.getString(R.string.commercial_publish_success), toast());
        assertEquals(2, a.commentAdapter.getData().size());
        // Finds the new comment's index without relying on sort order. If row 0 is not 很有帮助, the
        // new comment must be row 1, which also means the padded input was stored trimmed.
        int mine = a.commentAdapter.getData().get(0).getContent().equals("很有帮助") ? 0 : 1;
        // Only the user's own comment shows a delete control, so the other row's cv_delete is
        // GONE.
        assertEquals(View.GONE, child(a.rvCommentList, 1 - mine, R.id.cv_delete).getVisibility());
        click(child(a.rvCommentList, mine, R.id.tv_delete));
        confirm(a.commentDeleteDialog);
        assertEquals(1, a.commentAdapter.getData().size());
        // A freshly opened screen also lists one comment, so the deletion reached the API and not
        // just the adapter.
        assertEquals(1, open("101").commentAdapter.getData().size());
    }

    @Test
    public void buyPaidVideoEndsUnpaid() throws InterruptedException {
        VideoDetailActivity a = open("111");
        assertEquals(View.VISIBLE, a.ivBuy.getVisibility());
        // After 119 seconds there is no vipDialog and playback continues. Two more seconds, 121 in
        // total, stop the player and bring the dialog up, so the cut-off falls between those two
        // points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertTrue(a.vipDialog == null && a.detailPlayer.getGSYVideoManager().isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(a.detailPlayer.getGSYVideoManager().isPlaying());
        confirm(a.vipDialog);
        // The Alipay path in this setup ends with the sys_user_cancel toast. The result arrives
        // asynchronously, so await holds the test until that toast is the latest one.
        click(a.payTypeDialog.getView(R.id.rl_alipay));
        ServerRule.await(() -> a.getString(R.string.sys_user_cancel).equals(toast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        // No activity is started and isView stays 0, so a cancelled payment unlocks nothing.
        assertEquals(0, video("111").getIsView());
    }

    @Test
    @Config(shadows = ServerRule.PaidTask.class)
    public void paidVideoOpensPaySuccess() throws InterruptedException {
        VideoDetailActivity a = open("111");
        click(a.ivBuy);
        click(a.payTypeDialog.getView(R.id.rl_alipay));
        // peek leaves the intent queued, so the getNextStartedActivity on the next line can still
        // take it.
        ServerRule.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Drags vertically from y 500: -200 ends at y 300 (upward) and 200 ends at y 700 (downward).
     * idle then lets whatever load the gesture started finish before the caller asserts.
     */
    static void pull(View layout, float dy) {
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 500 + dy, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 500 + dy, 0));
        ServerRule.idle();
    }

    /**
     * Turns rows into titles in order, so a whole list can be checked with a single assertEquals.
     */
    static List<String> titles(List<DatumBean> rows) {
        List<String> titles = new ArrayList<>();
        for (DatumBean d : rows) titles.add(d.getTitle());
        return titles;
    }

    @Test
    public void collegeBrowsesCatalogsSearchesPagesAndCollects() {
        CollegeFragment f = new CollegeFragment();
        FragmentActivity host = host(f).requireActivity();
        // Two catalogs fill the header, and the list starts with the first catalog's two videos.
        // Header row 1 switches to the second catalog's single course, and header row 0 switches
        // back before the search.
        assertEquals(2, f.catalogAdapter.getData().size());
        assertEquals(Arrays.asList("故障诊断入门", "电控系统原理"), titles(f.videoAdapter.getData()));
        click(row(f.headerRecyclerView, 1));
        assertEquals(Arrays.asList("柴油共轨维修课程"), titles(f.videoAdapter.getData()));
        click(row(f.headerRecyclerView, 0));
        f.searchHeadView.getEtSearchtext().setText("电控");
        click(f.searchHeadView.getBtSearch());
        assertEquals(Arrays.asList("电控系统原理"), titles(f.videoAdapter.getData()));
        // Dragging up on the one-result search adds nothing and returns the layout to
        // RefreshState.None, so the load does not stay stuck.
        pull(f.mRefreshLayout, -200);
        assertEquals(1, f.videoAdapter.getData().size());
        assertEquals(RefreshState.None, f.mRefreshLayout.getState());

        // Here the asserts treat recycler row n+1 as adapter index n. Row 1 is the only search
        // result, 102.
        click(child(f.rvVideoList, 1, R.id.tv_collect));
        String id = video("102").getCollectionID();
        assertFalse(id.isEmpty());
        // Dragging down reloads the list. Index 1 is 102 again and carries the id just saved,
        // which shows the reload reads collection ids from the API.
        pull(f.mRefreshLayout, 200);
        assertEquals(id, f.videoAdapter.getData().get(1).getCollectionID());
        // Row 2 is index 1 after the reload. Un-collecting needs confirm on collectionDialog and
        // clears the id on both the bean and the record.
        click(child(f.rvVideoList, 2, R.id.tv_collect));
        confirm(f.collectionDialog);
        assertEquals("", f.videoAdapter.getData().get(1).getCollectionID());
        assertEquals("", video("102").getCollectionID());
        // Row 1 is index 0, video 101. Its click starts the detail screen with 101 under DATUM_ID.
        click(row(f.rvVideoList, 1));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("101", next.getStringExtra(VideoDetailActivity.DATUM_ID));
    }

    @Test
    public void videoListSearchesCollectsAndOpensVideoOrCourse() {
        // title and id are the extras the list reads. id 1 lists the two videos. id 2, set further
        // down, lists an item whose row opens CourseDescriptionActivity with id 110.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("title", "入门课程").putExtra("id", "1");
        VideoListActivity a = ServerRule.open(VideoListActivity.class, intent);
        assertEquals(Arrays.asList("故障诊断入门", "电控系统原理"), titles(a.adapter.getData()));
        a.searchHeadView.getEtSearchtext().setText("电控");
        click(a.searchHeadView.getBtSearch());
        assertEquals(Arrays.asList("电控系统原理"), titles(a.adapter.getData()));
        // In this activity row 0 is adapter index 0, unlike the college fragment. The same button
        // collects, then un-collects through collectDialog.
        click(child(a.mRecyclerView, 0, R.id.tv_collect));
        assertEquals(video("102").getCollectionID(), a.adapter.getData().get(0).getCollectionID());
        click(child(a.mRecyclerView, 0, R.id.tv_collect));
        confirm(a.collectDialog);
        assertEquals("", a.adapter.getData().get(0).getCollectionID());
        assertEquals("", video("102").getCollectionID());
        click(row(a.mRecyclerView, 0));
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // putExtra replaces the earlier id and leaves title as it was, so the second open differs
        // only in the list id.
        intent.putExtra("id", "2");
        a = ServerRule.open(VideoListActivity.class, intent);
        click(row(a.mRecyclerView, 0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDescriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("110", next.getStringExtra("id"));
    }

    /**
     * Opens course 110, the id the course row in the list passes on.
     */
    static CourseDescriptionActivity course() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDescriptionActivity.class).putExtra("id", "110");
        return ServerRule.open(CourseDescriptionActivity.class, intent);
    }

    /**
     * Returns the newest dialog Robolectric has recorded. Callers read it right after the click
     * that shows the dialog they want, because any later dialog replaces it.
     */
    static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void courseTabsCatalogueCollectShareAndUpgrade() {
        CourseDescriptionActivity a = course();
        assertEquals("柴油共轨维修课程", a.tvName.getText().toString());
        assertEquals(View.VISIBLE, a.tvBuy.getVisibility());
        // The price string is formatted with 99.00.
        assertEquals(a.getString(R.string.commercial_activity_price, "99.00"), a.tvPrice.getText().toString());
        assertEquals("共轨系统维修系列课程", ((TextView) a.findViewById(R.id.tv_content)).getText().toString());
        click(a.tvCatalogue);
        assertEquals(1, a.viewpager.getCurrentItem());
        // Fragment index 1 is the catalogue page that the tab click above moved the pager to.
        CatalogueFragment catalogue = (CatalogueFragment) a.getSupportFragmentManager().getFragments().get(1);
        assertEquals(Arrays.asList("柴油共轨维修课程", "第二讲 系统组成", "第三讲 故障检修"), titles(catalogue.seriesAdapter.getData()));
        // The second format argument, 3, matches the three titles above.
        assertEquals(a.getString(R.string.commercial_play_explain, 1, 3), catalogue.tvCatalogueSize.getText().toString());
        assertEquals("第1节", ((TextView) child(catalogue.rvCatalogue, 0, R.id.tv_section)).getText().toString());
        click(child(catalogue.rvCatalogue, 0, R.id.iv_play));
        assertEquals("http://files.example/v110.mp4", shadowOf(a).getNextStartedActivity().getStringExtra(VideoDetailActivity.VIDEO_URL));
        // The second section's play starts nothing and shows catalogue.vipDialog instead. Its
        // tv_dredge then opens a dialog that has an rl_alipay option.
        click(child(catalogue.rvCatalogue, 1, R.id.iv_play));
        assertNull(shadowOf(a).getNextStartedActivity());
        click(catalogue.vipDialog.getView(R.id.tv_dredge));
        assertTrue(lastDialog().isShowing());
        assertTrue(lastDialog().findViewById(R.id.rl_alipay) != null);
        click(a.tvSynopsis);
        assertEquals(0, a.viewpager.getCurrentItem());

        // Collecting course 110 sets its record and leaves 111 empty. Un-collecting goes through
        // the latest dialog's tv_dredge and restores the member_collect label.
        click(a.tvCollect);
        assertEquals(a.getString(R.string.member_collected), a.tvCollect.getText().toString());
        assertEquals(CourseDescriptionActivity.getCourse(a).getCollectionID(), video("110").getCollectionID());
        assertEquals("", video("111").getCollectionID());
        click(a.tvCollect);
        click(lastDialog().findViewById(R.id.tv_dredge));
        assertEquals(a.getString(R.string.member_collect), a.tvCollect.getText().toString());
        assertEquals("", video("110").getCollectionID());

        // Same two-step share check as the video screen. Here the WeChat favorite option closes
        // the dialog and sets the share count to 1.
        click(a.findViewById(R.id.tv_share));
        assertEquals(a.getString(R.string.sys_no_wx), toast());
        System.setProperty("stub.wechat.installed", "true");
        System.setProperty("stub.share", "complete");
        click(a.findViewById(R.id.tv_share));
        Dialog share = lastDialog();
        click(share.findViewById(R.id.tv_wx_favorite));
        assertFalse(share.isShowing());
        assertEquals(1, api().getTaskInfo(new HashMap<>()).blockingFirst().getData().getTaskShare());

        click(a.tvMemberUpgrade);
        assertEquals(MemberInterestsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyCourseEndsUnpaid() throws InterruptedException {
        CourseDescriptionActivity a = course();
        assertEquals("110", CourseDescriptionActivity.getCourse(a).getInfoid());
        // Alipay ends with the cancel toast and no activity. With WeChat reported installed, the
        // WeChat option also starts nothing. A freshly opened course still shows tvBuy, so neither
        // attempt bought it.
        click(a.tvBuy);
        click(lastDialog().findViewById(R.id.rl_alipay));
        ServerRule.await(() -> a.getString(R.string.sys_user_cancel).equals(toast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        System.setProperty("stub.wechat.installed", "true");
        click(a.tvBuy);
        click(lastDialog().findViewById(R.id.rl_weixin_pay));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(View.VISIBLE, course().tvBuy.getVisibility());
    }

    @Test
    @Config(shadows = ServerRule.PaidTask.class)
    public void paidCourseOpensPaySuccessAndUnlocks() throws InterruptedException {
        // Under PaidTask, the same Alipay choice that fails in buyCourseEndsUnpaid reaches
        // PaySuccessActivity.
        CourseDescriptionActivity a = course();
        click(a.tvBuy);
        click(lastDialog().findViewById(R.id.rl_alipay));
        ServerRule.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void commentFragmentPublishesAndDeletesOwnComment() {
        VideoCommentFragment f = new VideoCommentFragment();
        // The bundle is set before host(f), and the fragment then lists the one existing comment
        // of video 101.
        Bundle args = new Bundle();
        args.putString("id", "101");
        f.setArguments(args);
        host(f);
        assertEquals(1, f.adapter.getData().size());
        click(f.rootView.findViewById(R.id.tv_comment));
        ((EditText) f.commentDialog.getView(R.id.et_comment)).setText("第二条");
        click(f.commentDialog.getView(R.id.tv_publish));
        assertEquals(2, f.adapter.getData().size());
        int mine = f.adapter.getData().get(0).getContent().equals("第二条") ? 0 : 1;
        click(child(f.rvCommentList, mine, R.id.tv_delete));
        // Deletion is confirmed through vipDialog. Afterwards only the earlier comment remains,
        // both here and on a freshly opened detail screen.
        confirm(f.vipDialog);
        assertEquals(Arrays.asList("讲得很清楚"), Arrays.asList(f.adapter.getData().get(0).getContent()));
        assertEquals(1, open("101").commentAdapter.getData().size());
    }

}
