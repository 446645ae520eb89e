/*
 * Robolectric tests for the home tab. They cover the search bar, the K-coin button and tab
 * switching, the document feed (refresh, banners, type shortcuts, documents and collecting) and
 * the video feed (catalogs, videos, courses and collecting). setUp logs in with
 * DatumScreensTest.login, starts MainActivity and takes its first fragment as the HomeFragment.
 * opens checks which screen a click started, and collectionOf reads the collection state back from
 * the server to compare it with the adapter data.
 */
package com.JALTANEX.kabayijia.ui.home;

import android.app.Activity;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.ui.college.VideoListActivity;
import com.JALTANEX.kabayijia.ui.consult.ConsultActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumListActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumSubordinateActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity;
import com.JALTANEX.kabayijia.ui.kcenter.KCenterActivity;
import com.JALTANEX.kabayijia.ui.main.MainActivity;
import com.JALTANEX.kabayijia.ui.member.MemberInterestsActivity;
import com.JALTANEX.kabayijia.ui.search.SearchActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.datum.DatumScreensTest.login;
import static com.JALTANEX.kabayijia.ui.datum.DatumScreensTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();
    HomeFragment home;

    /**
     * getNextStartedActivity takes the next launch off the queue, so each opens call must follow
     * its own click, in the same order.
     */
    static void opens(Activity from, Class<?> type) {
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the collection id straight from the server; the tests treat an empty id as not
     * collected.
     */
    static String collectionOf(String id, int resType) {
        Map<String, Object> p = new HashMap<>();
        p.put("id", id);
        p.put("resType", resType);
        return ServerRule.api().getDatumInfo(p).blockingFirst().getData().getCollectionID();
    }

    @Before
    public void setUp() {
        login("13800000000", "123456");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The test waits on idle before reading the fragment list and expects the HomeFragment at
        // index 0.
        ServerRule.idle();
        home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void searchBarTabsAndKCoinButton() {
        click(home.searchHeadView);
        opens(home.activity, SearchActivity.class);
        click(home.rootView.findViewById(R.id.iv_k_coin));
        opens(home.activity, KCenterActivity.class);
        click(home.tvVideoDatum);
        // The video tab is page 1 and the document tab is page 0, and the selected flag follows
        // the page.
        assertEquals(1, home.viewpager.getCurrentItem());
        assertTrue(home.tvVideoDatum.isSelected());
        click(home.tvTextualGraphicDatum);
        assertEquals(0, home.viewpager.getCurrentItem());
        assertFalse(home.tvVideoDatum.isSelected());
    }

    @Test
    public void documentFeedOpensBannersTypesDocumentsAndCollects() {
        DocDatumFragment doc = (DocDatumFragment) home.fragments.get(0);
        assertEquals(3, doc.recommendAdapter.getData().size());
        assertEquals(3, doc.docTypeAdapter.getData().size());
        assertEquals(doc.getString(R.string.home_have_reply), doc.replyStatusText.getText().toString());
        // With the data cleared, pulling down refills all 3 items, which shows that the refresh
        // reloads from the server; pulling up then leaves pageIndex at 1.
        doc.recommendAdapter.getData().clear();
        pull(doc.smarerefresh, 300);
        assertEquals(3, doc.recommendAdapter.getData().size());
        pull(doc.smarerefresh, -300);
        assertEquals(1, doc.pageIndex);

        row(doc.rvDocRecommend, 0);
        // Banner images 1 and 2 link to a document reader and a video detail screen.
        click(doc.banner.imageViews.get(1));
        opens(doc.activity, DatumWebInfoActivity.class);
        click(doc.banner.imageViews.get(2));
        opens(doc.activity, VideoDetailActivity.class);
        // The three type rows open three different screens: a subordinate list, a document list
        // and the gasket adjustment.
        click(row(doc.docTypeAdapter.getRecyclerView(), 0));
        opens(doc.activity, DatumSubordinateActivity.class);
        click(row(doc.docTypeAdapter.getRecyclerView(), 1));
        opens(doc.activity, DatumListActivity.class);
        click(row(doc.docTypeAdapter.getRecyclerView(), 2));
        opens(doc.activity, GasketAdjustActivity.class);
        click(doc.recommendAdapter.getHeaderLayout().findViewById(R.id.cl_answers_questions));
        opens(doc.activity, ConsultActivity.class);

        // Maps each info id to its row position. The adapter has a header at position 0, the one
        // holding cl_answers_questions, so data index i sits at row i+1; for example, data index 0
        // is row 1.
        Map<String, Integer> at = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            at.put(doc.recommendAdapter.getData().get(i).getInfoid(), i + 1);
        }
        click(row(doc.rvDocRecommend, at.get("1")));
        opens(doc.activity, DatumWebInfoActivity.class);
        // Data index is position minus one; after opening document 1 its view count in the list
        // reads 13.
        assertEquals(13, doc.recommendAdapter.getData().get(at.get("1") - 1).getViewcount());
        click(row(doc.rvDocRecommend, at.get("2")));
        // Opening document 2 shows a dialog whose tv_dredge starts MemberInterestsActivity instead
        // of the reader.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dredge));
        opens(doc.activity, MemberInterestsActivity.class);

        // Collecting from the list row updates both the server and the adapter item with the same
        // id; uncollecting goes through a confirm dialog and empties both.
        click(row(doc.rvDocRecommend, at.get("1")).findViewById(R.id.tv_collect));
        assertFalse(collectionOf("1", 0).isEmpty());
        assertEquals(collectionOf("1", 0), doc.recommendAdapter.getData().get(at.get("1") - 1).getCollectionID());
        click(row(doc.rvDocRecommend, at.get("1")).findViewById(R.id.tv_collect));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dredge));
        assertTrue(collectionOf("1", 0).isEmpty());
        assertTrue(doc.recommendAdapter.getData().get(at.get("1") - 1).getCollectionID().isEmpty());
    }

    @Test
    public void videoFeedOpensVideosCoursesCatalogsAndCollects() {
        click(home.tvVideoDatum);
        VideoDatumFragment video = (VideoDatumFragment) home.fragments.get(1);
        assertEquals(3, video.homeVideoAdapter.getData().size());
        assertEquals("入门课程", video.datumProductAdapter.getData().get(0).getVideocatalogname());
        // Catalog rows 0 and 1 open a subordinate list and a video list respectively.
        click(row(video.datumProductAdapter.getRecyclerView(), 0));
        opens(video.activity, DatumSubordinateActivity.class);
        click(row(video.datumProductAdapter.getRecyclerView(), 1));
        opens(video.activity, VideoListActivity.class);

        Map<String, Integer> at = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            at.put(video.homeVideoAdapter.getData().get(i).getInfoid(), i + 1);
        }
        // Item 101 opens a video detail, item 110 a course description, and item 102 goes through
        // the dialog to the member page.
        click(row(video.rvDocRecommend, at.get("101")));
        opens(video.activity, VideoDetailActivity.class);
        click(row(video.rvDocRecommend, at.get("110")));
        opens(video.activity, CourseDescriptionActivity.class);
        click(row(video.rvDocRecommend, at.get("102")));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dredge));
        opens(video.activity, MemberInterestsActivity.class);
        click(row(video.rvDocRecommend, at.get("102")).findViewById(R.id.tv_collect));
        // Video collections are read back with resType 5.
        assertFalse(collectionOf("102", 5).isEmpty());
        assertEquals(collectionOf("102", 5), video.homeVideoAdapter.getData().get(at.get("102") - 1).getCollectionID());
        // Setting price 0 on the 110 item and refreshing only its row, at data index + 1, makes
        // its tv_price show empty text.
        video.homeVideoAdapter.getData().get(at.get("110") - 1).setPrice(0);
        video.homeVideoAdapter.notifyItemChanged(at.get("110"));
        assertEquals("", ((TextView) row(video.rvDocRecommend, at.get("110")).findViewById(R.id.tv_price)).getText().toString());
    }
}
