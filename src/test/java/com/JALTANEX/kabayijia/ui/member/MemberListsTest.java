/*
 * Covers the member's collection, purchased-course and order lists, each loaded from the server
 * after login and filtered by catalog, status or keyword. Row taps are checked through the class
 * of the next started activity. Collect and uncollect round trips are checked through each item's
 * collection id, and teardown through the RxBus subscription map. MinePurchasedActivity and
 * MinePurchasedFragment go through the same collect flow, but the activity shows an extra row
 * above its items.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Dialog;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberListsTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();

    @Before
    public void login() {
        ServerRule.login("13800000000", "123456");
    }

    /**
     * Each call takes the next started intent off the queue, so successive calls see successive
     * starts; it throws a NullPointerException if nothing was started.
     */
    static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void collectionsByCatalogSearchOpenAndUncollect() {
        RequestCollectionBean course = new RequestCollectionBean();
        course.setResID("110");
        course.setResName("柴油共轨维修课程");
        course.setResType("5");
        // Adds a course collection of type "5" through the API, so the course catalog has an entry
        // to filter to.
        ServerRule.api().addMemberCollection(course).blockingFirst();
        MineCollectActivity activity = Robolectric.setupActivity(MineCollectActivity.class);
        ServerRule.idle();
        assertEquals(activity.getString(R.string.all), activity.catalogAdapter.getData().get(0).getCatalogName());
        // The course just added comes first, ahead of the item that was already collected.
        assertEquals("柴油共轨维修课程", activity.collectList.get(0).getTitle());
        assertEquals("共轨系统检修", activity.collectList.get(1).getTitle());
        click(activity.search.getBtSearch());
        assertEquals(activity.getString(R.string.search_please_enter_keyword), toast());
        activity.search.getEtSearchtext().setText("共轨");
        click(activity.search.getBtSearch());
        assertEquals(2, activity.collectList.size());
        // The "共轨" keyword stays in the search field while the catalog changes, so each count
        // covers matching items only: none in catalog 2 and just the course in catalog 3.
        click(row(activity.catalogView, 2));
        assertEquals(0, activity.collectList.size());
        click(row(activity.catalogView, 3));
        assertEquals(1, activity.collectList.size());
        assertEquals("柴油共轨维修课程", activity.collectList.get(0).getTitle());
        // A collected course opens its description page, while the item left under catalog 1 opens
        // the document web page.
        click(row(activity.rvMyCollect, 0));
        assertEquals(CourseDescriptionActivity.class.getName(), started(activity));
        click(row(activity.catalogView, 1));
        assertEquals(1, activity.collectList.size());

        click(row(activity.rvMyCollect, 0));
        assertEquals(DatumWebInfoActivity.class.getName(), started(activity));
        // Tapping the star asks for confirmation, and confirming removes the item from the list.
        click(row(activity.rvMyCollect, 0).findViewById(R.id.iv_star));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_dredge));
        assertEquals(0, activity.collectList.size());
    }

    @Test
    public void purchasedCoursesOpenCollectAndShare() {
        MinePurchasedActivity activity = Robolectric.setupActivity(MinePurchasedActivity.class);
        ServerRule.idle();
        assertEquals("故障诊断入门", activity.adapter.getData().get(0).getVideoTitle());
        // Row 0 carries the member upgrade button, so the first course sits at row 1, and tapping
        // collect on that row changes adapter item 0.
        click(row(activity.rvMyPurchased, 1));
        assertEquals(VideoDetailActivity.class.getName(), started(activity));

        click(row(activity.rvMyPurchased, 1).findViewById(R.id.iv_collect));
        String collectionId = activity.adapter.getData().get(0).getCollectionID();
        // A newly made collection id is neither "1" nor empty; uncollecting resets it to "".
        assertNotEquals("1", collectionId);
        assertNotEquals("", collectionId);
        click(row(activity.rvMyPurchased, 1).findViewById(R.id.iv_collect));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dredge));
        assertEquals("", activity.adapter.getData().get(0).getCollectionID());

        click(row(activity.rvMyPurchased, 1).findViewById(R.id.iv_share));
        // Sharing when WeChat is not available shows the sys_no_wx toast.
        assertEquals(activity.getString(R.string.sys_no_wx), toast());
        click(row(activity.rvMyPurchased, 0).findViewById(R.id.tv_member_upgrade));
        assertEquals(MemberInterestsActivity.class.getName(), started(activity));
    }

    @Test
    public void ordersByStatusSearchAndOpen() {
        ActivityController<MineOrderActivity> screen = Robolectric.buildActivity(MineOrderActivity.class).setup();
        MineOrderActivity activity = screen.get();
        ServerRule.idle();
        // The default view shows one order; pending payment shows none, and pending receipt shows
        // it again.
        assertEquals(1, activity.orderList.size());
        click(activity.tvPendingPayment);
        assertEquals(0, activity.orderList.size());
        click(activity.tvPendingReceipt);
        assertEquals(1, activity.orderList.size());
        // A keyword with no match empties the list; searching "OBD" brings the order back so that
        // row 0 can be tapped.
        activity.search.getEtSearchtext().setText("轮胎");
        click(activity.search.getBtSearch());
        assertEquals(0, activity.orderList.size());
        activity.search.getEtSearchtext().setText("OBD");
        click(activity.search.getBtSearch());
        click(row(activity.rvOrderList, 0));
        android.content.Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), order.getComponent().getClassName());
        // The detail screen receives the order id under the "id" extra.
        assertEquals(activity.orderList.get(0).getGoodsorderid(), order.getStringExtra("id"));
        // Destroying the activity must remove its RxBus subscription.
        screen.destroy();
        assertFalse(RxBus.get().subscriptions.containsKey(activity));
    }

    @Test
    public void purchasedListAsAFragment() {
        androidx.fragment.app.FragmentActivity host = Robolectric.setupActivity(androidx.fragment.app.FragmentActivity.class);
        MinePurchasedFragment fragment = new MinePurchasedFragment();
        // The fragment is hosted in a plain FragmentActivity's content view, where item 0 is drawn
        // at row 0 with no upgrade row above it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ServerRule.idle();
        assertEquals("故障诊断入门", fragment.adapter.getData().get(0).getVideoTitle());
        click(row(fragment.rvMyPurchased, 0).findViewById(R.id.iv_collect));
        String collectionId = fragment.adapter.getData().get(0).getCollectionID();
        assertNotEquals("1", collectionId);
        click(row(fragment.rvMyPurchased, 0).findViewById(R.id.iv_collect));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dredge));
        assertEquals("", fragment.adapter.getData().get(0).getCollectionID());
    }
}
