/*
 * Exercises SearchActivity for a logged-in account: keyword and catalog search, voice input by
 * touches on clYuying, the screen each result opens, and collecting. setUp() builds each test's
 * activity from the Intent that SearchActivity.start() records on a plain host Activity. The
 * helpers find results by title prefix, force a list layout so a row view exists, and take the
 * next started activity.
 */
package com.JALTANEX.kabayijia.ui.search;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.SearchListBean;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.JALTANEX.kabayijia.ui.datum.FaultCodeInfoActivity;
import com.JALTANEX.kabayijia.ui.member.MemberInterestsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.api.ShopRepository;
import app.network.ApiClient;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.idle;
import static com.JALTANEX.kabayijia.ui.ServerRule.login;
import static com.JALTANEX.kabayijia.ui.ServerRule.open;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();
    SearchActivity search;

    @Before
    public void setUp() {
        login("13800000000", "123456");
        Activity host = Robolectric.setupActivity(Activity.class);
        SearchActivity.start(host);
        search = open(SearchActivity.class, shadowOf(host).getNextStartedActivity());
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.speech.words");
    }

    void searchFor(String keyword) {
        search.search.getEtSearchtext().setText(keyword);
        click(search.search.getBtSearch());
    }

    /**
     * Returns the first position whose bean has a non-null t and a title starting with the prefix,
     * skipping rows whose t is null. When nothing matches it throws with the row count, so a bare
     * call serves as a presence check.
     */
    int rowOf(String title) {
        for (int i = 0; i < search.searchAdapter.getData().size(); i++) {
            SearchListBean bean = search.searchAdapter.getData().get(i);
            if (bean.t != null && bean.t.getTitle().startsWith(title)) return i;
        }
        throw new AssertionError(title + " not in " + search.searchAdapter.getData().size() + " rows");
    }

    /**
     * Dropping the item animator and laying the list out at 1080 pixels wide and up to 8000 high
     * binds the holder for the position. A row outside that area gives a null holder and a
     * NullPointerException here.
     */
    View row(RecyclerView rv, int position) {
        rv.setItemAnimator(null);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    String opened() {
        return shadowOf(search).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void searchesByKeywordThenNarrowsByCatalog() {
        assertEquals(4, search.catalogAdapter.getData().size());
        click(search.search.getBtSearch());
        assertEquals(search.getString(R.string.search_please_enter_keyword), toast());
        searchFor("共轨");
        rowOf("共轨系统检修");
        rowOf("柴油共轨维修课程");
        assertTrue(search.searchAdapter.getData().get(0).isHeader);
        click(row(search.catalogView, 1));
        assertEquals("0", search.resType);
        rowOf("共轨系统检修");
        assertEquals(2, search.searchAdapter.getData().size());
    }

    @Test
    public void voiceInputFillsTheKeywordAndSearches() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        assertEquals(search.getString(R.string.sys_speak_time_too_short), toast());
        // The words are set with a space between them, and the assertion after release shows the
        // keyword with the space removed.
        System.setProperty("stub.speech.words", "共 轨");
        touch(MotionEvent.ACTION_DOWN);
        // Advancing the main looper 400 ms while the touch is held makes yuyingGif visible. The
        // quick down and up above, with no wait, gave the too-short toast instead.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, search.yuyingGif.getVisibility());
        touch(MotionEvent.ACTION_UP);
        assertEquals("共轨", search.search.getSearchTxt());
        rowOf("共轨系统检修");
    }

    void touch(int action) {
        // idle() runs after every dispatch, before any assert reads the result of the touch.
        search.clYuying.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0, 0, 0));
        idle();
    }

    @Test
    public void resultsOpenTheirScreensOrTheVipPrompt() {
        // Each searchFor replaces the results, so rowOf follows the matching search. Four results
        // open their own screens by kind; the last shows a dialog whose tv_dredge button opens
        // MemberInterestsActivity.
        searchFor("共轨");
        click(row(search.rvSearchResult, rowOf("共轨系统检修")));
        assertEquals(DatumWebInfoActivity.class.getName(), opened());
        click(row(search.rvSearchResult, rowOf("柴油共轨维修课程")));
        assertEquals(CourseDescriptionActivity.class.getName(), opened());
        searchFor("诊断");
        click(row(search.rvSearchResult, rowOf("故障诊断入门")));
        assertEquals(VideoDetailActivity.class.getName(), opened());
        searchFor("P0300");
        click(row(search.rvSearchResult, rowOf("P0300")));
        assertEquals(FaultCodeInfoActivity.class.getName(), opened());
        searchFor("电路图");
        click(row(search.rvSearchResult, rowOf("国六车型电路图")));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dredge));
        assertEquals(MemberInterestsActivity.class.getName(), opened());
    }

    @Test
    public void collectsAndUncollectsAResult() {
        searchFor("共轨");
        // position is reused after each new search, so the test relies on the results coming back
        // in the same order.
        int position = rowOf("柴油共轨维修课程");
        View collect = row(search.rvSearchResult, position).findViewById(R.id.tv_collect);
        click(collect);
        String id = search.searchAdapter.getData().get(position).t.getCollectionID();
        assertTrue(id.length() > 0 && !"1".equals(id));
        searchFor("共轨");
        assertEquals(id, search.searchAdapter.getData().get(position).t.getCollectionID());
        collect = row(search.rvSearchResult, position).findViewById(R.id.tv_collect);
        assertEquals(search.getString(R.string.member_collected), ((TextView) collect).getText().toString());
        click(collect);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dredge));
        // Uncollecting goes through the confirm dialog and clears the id to the empty string at
        // once, with no await. The next search returns it empty too.
        assertEquals("", search.searchAdapter.getData().get(position).t.getCollectionID());
        searchFor("共轨");
        assertEquals("", search.searchAdapter.getData().get(position).t.getCollectionID());
    }

    @Test
    public void aFailedCollectLeavesTheResultUncollected() throws Exception {
        searchFor("共轨");
        int position = rowOf("柴油共轨维修课程");
        // Port 1 on the loopback address normally has no listener, so requests there fail. The two
        // static instance fields are set to null after the property change and before the collect
        // is tapped.
        System.setProperty("kaba.server.url", "http://127.0.0.1:1/");
        ApiClient.instance = null;
        ShopRepository.instance = null;
        click(row(search.rvSearchResult, position).findViewById(R.id.tv_collect));
        // The failed collect is awaited rather than checked at once. The id must end empty and the
        // button text must go back to member_collect.
        ServerRule.await(() -> search.searchAdapter.getData().get(position).t.getCollectionID().isEmpty());
        TextView collect = row(search.rvSearchResult, position).findViewById(R.id.tv_collect);
        assertEquals(search.getString(R.string.member_collect), collect.getText().toString());
    }
}
