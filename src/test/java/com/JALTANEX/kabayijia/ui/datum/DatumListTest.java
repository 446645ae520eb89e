/*
 * Robolectric tests of the datum browsing screens: fault-code search and favourites, document
 * catalogs with paging and members-only entries, and the all-types lists for documents and videos.
 * setUp logs in and keeps a plain Activity as the host. Each test starts a screen through its
 * static start method and uses next to get the activity started from a given screen, so screens
 * are chained by what each click starts. Favourites are checked on the server through
 * ServerRule.api as well as in the adapter.
 */
package com.JALTANEX.kabayijia.ui.datum;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.college.VideoListActivity;
import com.JALTANEX.kabayijia.ui.home.AllDatumTypeActivity;
import com.JALTANEX.kabayijia.ui.member.MemberInterestsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import android.widget.TextView;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.next;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static com.JALTANEX.kabayijia.ui.datum.DatumScreensTest.login;
import static com.JALTANEX.kabayijia.ui.datum.DatumScreensTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DatumListTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();
    Activity host;

    @Before
    public void setUp() {
        login("13800000000", "123456");
        host = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void faultCodeListNeedsAKeywordThenOpensAndCollects() {
        DatumListActivity.start(host, "故障码", "2", 1);
        DatumListActivity list = next(host, DatumListActivity.class);
        // A search with an empty keyword is refused with a toast.
        click(list.searchHeadView.getBtSearch());
        assertEquals(list.getString(R.string.search_please_enter_keyword), toast());
        list.searchHeadView.getEtSearchtext().setText("P0300");
        click(list.searchHeadView.getBtSearch());
        assertEquals(1, list.adapter.getData().size());
        click(row(list.mRecyclerView, 0));
        // Tapping the row opens the fault-code details with the item's id "1".
        assertEquals("1", next(list, FaultCodeInfoActivity.class).id);

        // Collecting stores a favourite on the server; the collection id that the detail API
        // returns must equal the one the row now holds.
        click(row(list.mRecyclerView, 0).findViewById(R.id.tv_collect));
        Map<String, Object> p = new HashMap<>();
        p.put("id", "1");
        p.put("resType", 1);
        String saved = ServerRule.api().getFaultCodeInfo(p).blockingFirst().getData().getCollectionID();
        assertFalse(saved.isEmpty());
        assertEquals(saved, list.adapter.getData().get(0).getCollectionID());
        // Removing a favourite asks for confirmation; after tv_dredge confirms, both the server
        // and the row have an empty collection id.
        click(row(list.mRecyclerView, 0).findViewById(R.id.tv_collect));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dredge));
        assertTrue(ServerRule.api().getFaultCodeInfo(p).blockingFirst().getData().getCollectionID().isEmpty());
        assertTrue(list.adapter.getData().get(0).getCollectionID().isEmpty());
    }

    @Test
    public void documentCatalogListsItsDocumentsAndLocksVipOnes() {
        // A last argument of 0 lists document catalogs; the 1 used further down lists video
        // catalogs, whose rows lead to VideoListActivity.
        DatumSubordinateActivity.start(host, "维修资料", "1", 0, 0);
        DatumSubordinateActivity sub = next(host, DatumSubordinateActivity.class);
        assertEquals("电路图", sub.adapter.getData().get(0).getCatalogName());
        assertEquals("维修案例", ((TextView) row(sub.mRecyclerView, 1).findViewById(R.id.tv_type_name)).getText().toString());
        click(row(sub.mRecyclerView, 0));
        next(sub, DatumListActivity.class);
        DatumListActivity.start(host, "维修资料", "1", 0);
        DatumListActivity list = next(host, DatumListActivity.class);
        assertEquals(3, list.adapter.getData().size());
        // Scrolls to the last row and pulls up twice to load more; page reaches 2 while the list
        // keeps its three documents, so nothing is duplicated.
        list.mRecyclerView.scrollToPosition(2);
        pull(list.mRefreshLayout, -300);
        pull(list.mRefreshLayout, -300);
        assertEquals(2, list.page);
        assertEquals(3, list.adapter.getData().size());
        for (int i = 0; i < 3; i++) {
            // The document with info id "2" is members-only: tapping it asks for confirmation, and
            // confirming opens the member interests screen instead of the document.
            if (list.adapter.getData().get(i).getInfoid().equals("2")) {
                click(row(list.mRecyclerView, i));
                click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dredge));
                assertEquals(MemberInterestsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
            } else {
                click(row(list.mRecyclerView, i));
                next(list, DatumWebInfoActivity.class);
            }
        }
        DatumSubordinateActivity.start(host, "入门课程", "1", 0, 1);
        sub = next(host, DatumSubordinateActivity.class);
        click(row(sub.mRecyclerView, 0));
        next(sub, VideoListActivity.class);
    }

    @Test
    public void allTypesAreSearchedAndOpened() {
        // Type 0 lists the document types and 1 the video types.
        AllDatumTypeActivity.start(host, "图文资料", 0);
        AllDatumTypeActivity all = next(host, AllDatumTypeActivity.class);
        assertEquals(3, all.productAdapter.getData().size());
        all.searchHeadView.getEtSearchtext().setText("故障");
        click(all.searchHeadView.getBtSearch());
        // The keyword narrows the three document types to one.
        assertEquals(1, all.productAdapter.getData().size());
        click(row(all.mRecyclerView, 0));
        next(all, DatumListActivity.class);

        AllDatumTypeActivity.start(host, "视频资料", 1);
        all = next(host, AllDatumTypeActivity.class);
        assertEquals("入门课程", all.productAdapter.getData().get(0).getVideocatalogname());
        // Rows of the video types list lead to different screens: row 0 to a sub-catalog, row 1
        // straight to the video list.
        click(row(all.mRecyclerView, 0));
        next(all, DatumSubordinateActivity.class);
        click(row(all.mRecyclerView, 1));
        next(all, VideoListActivity.class);
    }
}
