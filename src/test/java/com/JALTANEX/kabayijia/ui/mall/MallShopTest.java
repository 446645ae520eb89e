/*
 * Drives the mall screens under Robolectric, logging in before each test and checking both the UI
 * and what the rule's API returns. The goods list fragment is hosted, filtered by type and
 * keyword, paged and torn down. The goods page is opened by id, and its video collect toggle and
 * buy dialog are exercised. Buying either hands an unpaid order to OrderInfoActivity or, with no
 * address on file, shows a prompt that leads to the address book. The helpers read the most
 * recently shown dialog, so each dialog step relies on that dialog being the latest one.
 */
package com.JALTANEX.kabayijia.ui.mall;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.member.MyAddressActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static com.JALTANEX.kabayijia.ui.ServerRule.api;
import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.host;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.started;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MallShopTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();

    @Before
    public void login() {
        ServerRule.login("13800000000", "123456");
    }

    /**
     * Passes the goods id under the "id" extra, the same key the list screen and the order screens
     * put on their intents.
     */
    static GoodsInfoActivity goods(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class).putExtra("id", id);
        return ServerRule.open(GoodsInfoActivity.class, intent);
    }

    /**
     * Only the latest dialog is returned, so callers must use this after the dialog they want has
     * opened and before another one replaces it.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fails with a ClassCastException if the view is not a TextView, and with a
     * NullPointerException if the latest dialog has no view with that id.
     */
    static String text(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    @Test
    public void mallBrowsesByTypeSearchesLoadsMoreAndOpensGoods() {
        MallFragment f = new MallFragment();
        // A page size of one makes the first load return a single item, so onLoadMore has a
        // further page to request.
        f.pageSize = 1;
        FragmentActivity host = host(f).requireActivity();
        assertEquals(2, f.goodsTypeAdapter.getData().size());
        assertEquals("OBD诊断接头", f.goodsAdapter.getData().get(0).getTitle());

        // Row 1 is the second goods type, and picking it reloads the list with only that type's
        // goods.
        click(row(f.catalogView, 1));
        assertEquals("火花塞套装", f.goodsAdapter.getData().get(0).getTitle());
        // With one item per page the size is still one after loading more, so the next page added
        // nothing for this type.
        f.onLoadMore(f.mRefreshLayout);
        ServerRule.idle();
        assertEquals(1, f.goodsAdapter.getData().size());

        // An empty keyword is refused with a toast before any search runs.
        click(f.search.getBtSearch());
        assertEquals(host.getString(R.string.search_please_enter_keyword), toast());
        f.search.getEtSearchtext().setText("OBD");
        click(f.search.getBtSearch());
        // The keyword finds nothing while the second type is still selected; choosing row 0 then
        // brings the goods back.
        assertEquals(0, f.goodsAdapter.getData().size());
        click(row(f.catalogView, 0));
        assertEquals("OBD诊断接头", f.goodsAdapter.getData().get(0).getTitle());

        click(row(f.rvMaterialList, 0));
        assertEquals("4", started(host, GoodsInfoActivity.class).getStringExtra("id"));
        host.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        // Removing the fragment must drop its RxBus subscription; otherwise the bus would still
        // hold a reference to it.
        assertFalse(RxBus.get().subscriptions.containsKey(f));
    }

    @Test
    public void goodsShowsDetailsVideosAndEvaluationsAndCollectsAVideo() {
        GoodsInfoActivity activity = goods("4");
        assertEquals("OBD诊断接头", activity.tvGoodsName.getText().toString());
        assertEquals("19.90元", activity.tvDiscountPrice.getText().toString());
        assertEquals(1, activity.videoAdapter.getData().size());

        click(row(activity.rvVideoList, 0).findViewById(R.id.tv_collect));
        String collectionId = activity.videoAdapter.getData().get(0).getCollectionID();
        // The id doubles as the failure message, and it must be a new value that is neither empty
        // nor "1".
        assertTrue(collectionId, collectionId.length() > 0 && !collectionId.equals("1"));
        // A second tap on a collected video asks for confirmation, and confirming with tv_dredge
        // resets the collection id to an empty string.
        click(row(activity.rvVideoList, 0).findViewById(R.id.tv_collect));
        click(dialog().findViewById(R.id.tv_dredge));
        assertEquals("", activity.videoAdapter.getData().get(0).getCollectionID());

        click(activity.findViewById(R.id.tv_comment));
        assertEquals("4", started(activity, EvaluationRecordActivity.class).getStringExtra("id"));
    }

    @Test
    public void buyingChoosesACountWithinStockAndMakesAnUnpaidOrder() {
        GoodsInfoActivity activity = goods("4");
        click(activity.findViewById(R.id.tv_buy));
        // Subtracting at a count of one leaves it at one, the lower bound.
        click(dialog().findViewById(R.id.iv_subtract));
        assertEquals("1", text(R.id.et_k_coin));
        click(dialog().findViewById(R.id.iv_add));
        assertEquals("2", text(R.id.et_k_coin));
        // The total is the count times the unit price: 2 × 19.90 = 39.80.
        assertTrue(text(R.id.tv_pay_money).contains("39.80"));
        click(dialog().findViewById(R.id.commit));

        GoodOrderInfoBean order = started(activity, OrderInfoActivity.class).getParcelableExtra(OrderInfoActivity.BEAN);
        assertEquals(0, order.getOrderstatus());
        assertEquals(39.8, order.getPayamt(), 0.001);
        assertEquals(2, order.getLstDetail().get(0).getGoodsqty());
        assertEquals("张三", order.getReceiver());
        // The server-side status of the new order agrees with the unpaid status 0 in the bean.
        assertEquals(0, MallEvaluationTest.status(order.getGoodsorderid()));
    }

    @Test
    public void buyingWithoutAnAddressLeadsToTheAddressBook() {
        Map<String, Object> p = new HashMap<>();
        p.put("clientaddressid", 1);
        // Deleting address 1 through the API leaves the account with none, so the buy dialog takes
        // the no-address branch.
        api().deleteAddress(p).blockingFirst();
        GoodsInfoActivity activity = goods("4");
        click(activity.findViewById(R.id.tv_buy));
        click(dialog().findViewById(R.id.commit));
        assertEquals(activity.getString(R.string.mall_no_address), text(R.id.tv_message));
        click(dialog().findViewById(R.id.tv_dredge));
        started(activity, MyAddressActivity.class);
    }
}
