/*
 * Robolectric test of the exchange-record screen, whose first page lists exchanged goods by type
 * and whose second page lists coin income and spending. Setup gives the user 120 coins and
 * exchanges item 1 of type 0 straight through the API. It then orders two units of material item 4
 * through KCenterGoodsTest's dialog helpers, which leaves an unpaid material order. Both tests
 * read state right after ServerRule.idle, so the lists are checked without polling.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.content.Intent;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.log.SpUtils;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExchangeRecordTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void loginAndExchange() throws Exception {
        ServerRule.login("13800000000", "123456");
        // The goods screen checks this local balance before ordering, and 120 covers the two
        // material units (2 × 30 = 60) ordered below.
        SpUtils.putInt("user_k_coin_number", 120);
        Map<String, Object> p = new HashMap<>();
        p.put("resType", 0);
        p.put("resID", "1");
        ServerRule.api().getExchangeResult(p).blockingFirst();
        // One extra click on iv_add raises the count from 1 to 2, so the record later shows
        // quantity 2, a price of 2 × 19.9 = 39.8 and 60 coins.
        KCenterGoodsTest.orderThroughDialogs(KCenterGoodsTest.goods(KCenterGoodsTest.open(3, "4")), 1);
    }

    @Test
    public void exchangeRecordsAreListedByTypeSearchedAndOpened() {
        ExchangeRecordActivity activity = Robolectric.setupActivity(ExchangeRecordActivity.class);
        ServerRule.idle();
        ExchangeRecordFragment records = (ExchangeRecordFragment) activity.fragments.get(0);
        assertEquals("国六车型电路图", records.exchangeGoodsAdapter.getData().get(0).getTitle());
        // The video type holds no records after this setup, so the adapter shows its empty view
        // with the no-exchange message.
        click(records.tvExchangeVideo);
        assertEquals(0, records.exchangeGoodsAdapter.getData().size());
        assertEquals(records.getString(R.string.goods_no_exchange),
                ((TextView) records.exchangeGoodsAdapter.getEmptyView().findViewById(R.id.tv_message)).getText().toString());
        click(records.tvExchangeMaterial);
        assertEquals(2, records.exchangeGoodsAdapter.getData().get(0).getExchangeqty());
        records.search.getEtSearchtext().setText("火花塞");
        click(records.search.getBtSearch());
        // The search runs within the material type, and the spark-plug set was never ordered, so
        // nothing matches.
        assertEquals(0, records.exchangeGoodsAdapter.getData().size());
        records.search.getEtSearchtext().setText("OBD");
        click(records.search.getBtSearch());
        row(records.rvExchangeGoods, 0).performClick();
        // The record belongs to the unpaid order, so it reopens the goods page with the order id,
        // amount and coins, the same extras KCenterGoodsTest uses to offer cancelling that order.
        Intent order = ServerRule.started(activity, GoodsInfoActivity.class);
        assertEquals(3, order.getIntExtra("type", 0));
        assertEquals(39.8, order.getDoubleExtra("money", 0), 0.001);
        assertEquals(60, order.getIntExtra("knumber", 0));
        assertTrue(order.getStringExtra("orderid").length() > 0);
    }

    @Test
    public void coinRecordsListIncomeAndSpending() {
        ExchangeRecordActivity activity = Robolectric.setupActivity(ExchangeRecordActivity.class);
        ServerRule.idle();
        click(activity.tvKCoinRecord);
        // The coin-record tab moves the pager to page 1, whose fragment is the second entry of
        // activity.fragments.
        assertEquals(1, activity.viewpager.getCurrentItem());
        KCoinRecordFragment coins = (KCoinRecordFragment) activity.fragments.get(1);
        // Position 1 is the 60-coin material order, shown with a minus sign, and position 3 is the
        // 120-coin income, shown with a plus sign.
        assertEquals(3, coins.adapter.getData().size());
        assertEquals("-" + coins.getString(R.string.kcenter_coin, 60), coinText(coins, 1));
        assertEquals("+" + coins.getString(R.string.kcenter_coin, 120), coinText(coins, 3));
    }

    /**
     * The row is laid out through ServerRule.row, so position is a RecyclerView adapter position.
     */
    static String coinText(KCoinRecordFragment coins, int position) {
        return ((TextView) row(coins.rvKCoinRecommend, position).findViewById(R.id.tv_coin_number)).getText().toString();
    }
}
