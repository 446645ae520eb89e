/*
 * Robolectric test of the material-goods exchange screen, run against the rule's server after a
 * login. It loads the screen and waits for the first catalog's goods, then switches catalogs and
 * checks the search toast and the empty-list message. It then opens an item and finally checks
 * that destroying the screen removes its RxBus subscription. Every check on loaded data polls
 * through ServerRule.await, because the schedulers are left at their defaults and answers arrive
 * off the test thread.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.content.Intent;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExchangeMaterialTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() {
        ServerRule.login("13800000000", "123456");
        // Clearing both handlers drops any scheduler substitution installed earlier, so network
        // calls run on real threads and every later check on loaded data must poll with await.
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
    }

    @Test
    public void materialGoodsAreBrowsedByTypeSearchedAndOpened() throws Exception {
        ActivityController<ExchangeMaterialActivity> screen = Robolectric.buildActivity(ExchangeMaterialActivity.class).setup();
        ExchangeMaterialActivity activity = screen.get();
        ServerRule.await(() -> activity.goodsAdapter.getData().size() > 0);
        assertEquals(2, activity.typeAdapter.getData().size());
        assertEquals("OBD诊断接头", activity.goodsAdapter.getData().get(0).getTitle());
        row(activity.catalogView, 1).performClick();
        // Row 1 is the second catalog, and its first title differs from catalog 0's, which is how
        // the wait tells that the list has reloaded.
        ServerRule.await(() -> "火花塞套装".equals(activity.goodsAdapter.getData().get(0).getTitle()));

        click(activity.search.getBtSearch());
        assertEquals(activity.getString(R.string.search_please_enter_keyword), toast());
        activity.search.getEtSearchtext().setText("OBD");
        click(activity.search.getBtSearch());
        // With catalog row 1 still selected, the search for "OBD" matches nothing, so the list
        // empties and the adapter falls back to its empty view.
        ServerRule.await(() -> activity.goodsAdapter.getData().isEmpty());
        assertEquals(activity.getString(R.string.goods_no_exchange),
                ((TextView) activity.goodsAdapter.getEmptyView().findViewById(R.id.tv_message)).getText().toString());

        activity.search.getEtSearchtext().setText("");
        row(activity.catalogView, 0).performClick();
        // The keyword is cleared first so this reload of catalog 0 is unfiltered, and the wait
        // checks both size and title so that an empty or stale list cannot satisfy it.
        ServerRule.await(() -> activity.goodsAdapter.getData().size() == 1 && "OBD诊断接头".equals(activity.goodsAdapter.getData().get(0).getTitle()));
        row(activity.rvMaterialList, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsInfoActivity.class.getName(), next.getComponent().getClassName());
        // Id "4" with type 3 is the same pair that KCenterGoodsTest opens for this OBD item.
        assertEquals("4", next.getStringExtra("id"));
        assertEquals(3, next.getIntExtra("type", 0));
        screen.destroy();
        // After destroy, the activity must no longer be a key in RxBus's subscription map, or the
        // map would keep the closed screen reachable.
        assertFalse(RxBus.get().subscriptions.containsKey(activity));
    }
}
