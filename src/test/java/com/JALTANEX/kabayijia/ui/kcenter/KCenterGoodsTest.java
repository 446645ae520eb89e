/*
 * Robolectric tests of the goods detail page and its exchange flow, which runs through count,
 * delivery-address and payment-channel dialogs, with paid, unpaid, cancelled, refused and
 * coins-only outcomes. Each test logs in with a local balance of 120 coins, opens a page through
 * goods(open(type, id)), and then drives whichever dialog ShadowDialog reports as the latest.
 * Balances are checked on both sides: SpUtils holds the local figure and coins() asks the server.
 * With material item 4 priced at 19.90 plus 30 coins each, every expected balance follows from
 * 120. ExchangeRecordTest's setup reuses these static helpers.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.HashMap;
import java.util.Map;

import app.kcenter.listeners.PayChannelDialog;
import app.log.SpUtils;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KCenterGoodsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() {
        ServerRule.login("13800000000", "123456");
        SpUtils.putInt("user_k_coin_number", 120);
    }

    static GoodsInfoActivity goods(Intent intent) throws InterruptedException {
        GoodsInfoActivity activity = Robolectric.buildActivity(GoodsInfoActivity.class, intent).setup().get();
        // The wait needs both the debug flag and the loaded goods info, so callers can read the
        // page's fields as soon as this returns.
        ServerRule.await(() -> GoodsInfoActivity.debugMode && activity.goodsInfo != null);
        return activity;
    }

    static Intent open(int type, String id) {
        // A fresh page needs only type and id; reopening an existing order adds orderid, money and
        // knumber on top, as unpaidOrderIsCancelledFromItsPage does.
        return new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class).putExtra("type", type).putExtra("id", id);
    }

    static Dialog dialog() {
        // Each click can replace the visible dialog, so callers fetch it again after every step
        // instead of keeping a reference.
        return ShadowDialog.getLatestDialog();
    }

    static GoodsInfoBean order(String id) {
        Map<String, Object> p = new HashMap<>();
        p.put("id", id);
        p.put("detailsType", 1);
        // With detailsType 1 the id passed is an order number. The tests read only getStatus(),
        // which is 0 for an order left unpaid and -1 after cancelling.
        return ServerRule.api().getGoodsInfo(p).blockingFirst().getData();
    }

    static long coins() {
        // The server-side balance is separate from the SpUtils copy, so tests can tell a
        // local-only change from a real deduction.
        return ServerRule.api().getTaskInfo(new HashMap<>()).blockingFirst().getData().getCoinQty();
    }

    /** Exchange dialogs of a material goods item: count (+1 per add), address, confirm; answers the order id. */
    static String orderThroughDialogs(GoodsInfoActivity activity, int adds) {
        // The count dialog starts at 1, so adds = 1 gives 2 items, as
        // materialGoodsExchangeMakesAnUnpaidOrderAndAlipayAnswersCancelled checks through
        // et_k_coin.
        click(activity.tvExchange);
        for (int i = 0; i < adds; i++) click(dialog().findViewById(R.id.iv_add));
        // commit moves from the count dialog to the address confirmation. tv_dredge then places
        // the order, which already deducts coins before any payment.
        click(dialog().findViewById(R.id.commit));
        click(dialog().findViewById(R.id.tv_dredge));
        // The order number is read from the payment-channel dialog that the confirmation leaves
        // open.
        return ((PayChannelDialog) activity.payTypeDialog).orderNo;
    }

    @Test
    public void materialGoodsExchangeMakesAnUnpaidOrderAndAlipayAnswersCancelled() throws Exception {
        GoodsInfoActivity activity = goods(open(3, "4"));
        assertEquals("OBD诊断接头", activity.tvGoodsName.getText().toString());
        click(activity.tvExchange);
        click(dialog().findViewById(R.id.iv_add));
        // The starting count of 1 plus one add gives 2.
        assertEquals("2", ((TextView) dialog().findViewById(R.id.et_k_coin)).getText().toString());
        click(dialog().findViewById(R.id.commit));
        assertTrue(((TextView) dialog().findViewById(R.id.tv_message)).getText().toString().contains("北京市朝阳区建国路1号"));
        click(dialog().findViewById(R.id.tv_dredge));
        // 2 items × 30 coins = 60 are taken from 120, both locally and on the server, while the
        // payment is still pending.
        assertEquals(60, SpUtils.getInt("user_k_coin_number", 0));
        assertEquals(60, coins());
        click(dialog().findViewById(R.id.rl_alipay));
        ServerRule.await(() -> activity.getString(R.string.sys_user_cancel).equals(toast()));
        // A cancelled Alipay payment leaves the order at status 0, and the page stays open for
        // another attempt.
        assertEquals(0, order(((PayChannelDialog) activity.payTypeDialog).orderNo).getStatus());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void weChatPayNeedsTheWeChatApp() throws Exception {
        GoodsInfoActivity activity = goods(open(3, "4"));
        String orderId = orderThroughDialogs(activity, 0);
        click(dialog().findViewById(R.id.rl_weixin_pay));
        // Without the WeChat app the order is untouched and stays at status 0.
        assertEquals(activity.getString(R.string.sys_no_wx), toast());
        assertEquals(0, order(orderId).getStatus());
    }

    @Test
    @Config(shadows = ServerRule.PaidTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidExchangeOpensTheSuccessPageWhichCompletes() throws Exception {
        GoodsInfoActivity activity = goods(open(3, "4"));
        orderThroughDialogs(activity, 0);
        click(dialog().findViewById(R.id.rl_alipay));
        ServerRule.await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        ExchangeSuccessActivity success = Robolectric.buildActivity(ExchangeSuccessActivity.class, next).setup().get();
        String text = success.tvPayMoney.getText().toString();
        // A single item costs 19.90 plus 30 coins, paid through Alipay.
        assertTrue(text, text.contains("19.90") && text.contains("30 K币") && text.contains("支付宝"));
        // Remaining coins: 120 - 30 = 90.
        assertEquals(success.getString(R.string.goods_surplus_coin, 90), success.tvPayType.getText().toString());
        click(success.findViewById(R.id.bt_complete));
        assertTrue(success.isFinishing());
    }

    @Test
    public void unpaidOrderIsCancelledFromItsPage() throws Exception {
        String orderId = orderThroughDialogs(goods(open(3, "4")), 0);
        // The unpaid order has already taken 30 coins: 120 - 30 = 90.
        assertEquals(90, coins());
        // Passing the order's id, amount and coins opens the page for that unpaid order, where
        // tvBack becomes a cancel button.
        GoodsInfoActivity activity = goods(open(3, "4").putExtra("orderid", orderId).putExtra("money", 19.9).putExtra("knumber", 30));
        assertEquals(activity.getString(R.string.goods_cancel_order), activity.tvBack.getText().toString());
        click(activity.tvBack);
        assertTrue(activity.isFinishing());
        assertEquals(-1, order(orderId).getStatus());
        // Cancelling sets status -1 and refunds the 30 coins, back to 120.
        assertEquals(120, coins());
    }

    @Test
    public void tooFewCoinsStopsTheExchange() throws Exception {
        // A local balance of 20 is below one item's 30 coins, so the check on commit fails before
        // any order reaches the server.
        SpUtils.putInt("user_k_coin_number", 20);
        GoodsInfoActivity activity = goods(open(3, "4"));
        click(activity.tvExchange);
        click(dialog().findViewById(R.id.commit));
        assertEquals(activity.getString(R.string.goods_coin_insufficient), toast());
        // The count dialog stays open and the server balance is untouched.
        assertTrue(dialog().isShowing());
        assertEquals(120, coins());
    }

    @Test
    public void documentIsExchangedForCoinsOnly() throws Exception {
        GoodsInfoActivity activity = goods(open(0, "1"));
        click(activity.tvExchange);
        // Type 0 goes straight from tvExchange to a 50-coin price confirmation, with no count,
        // address or payment dialog.
        assertEquals(activity.getString(R.string.goods_exchange_price_affirm, 50), ((TextView) dialog().findViewById(R.id.tv_message)).getText().toString());
        click(dialog().findViewById(R.id.tv_dredge));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(50, next.getIntExtra("coin", 0));
        // The server balance is 120 - 50 = 70, and reopening the same item shows it as already
        // exchanged.
        assertEquals(70, coins());
        assertEquals(activity.getString(R.string.kcenter_has_exchanged), goods(open(0, "1")).tvExchange.getText().toString());
    }

    @Test
    public void serverRefusalIsShownAndNothingIsSpent() throws Exception {
        // A large local balance passes the local check, so the refusal can only come from the
        // server's answer, which becomes the toast.
        SpUtils.putInt("user_k_coin_number", 500);
        GoodsInfoActivity activity = goods(open(1, "2"));
        click(activity.tvExchange);
        click(dialog().findViewById(R.id.tv_dredge));
        assertEquals("K币不足", toast());
        assertFalse(activity.isFinishing());
        assertEquals(120, coins());
    }

    @Test
    public void deliveryAddressIsChangedBeforeConfirming() throws Exception {
        GoodsInfoActivity activity = goods(open(3, "4"));
        click(activity.tvExchange);
        click(dialog().findViewById(R.id.commit));
        // tv_cancel on the address confirmation opens the address-editing dialog instead of ending
        // the flow.
        click(dialog().findViewById(R.id.tv_cancel));
        Dialog address = dialog();
        // Submitting before any address is chosen only shows the prompt toast.
        click(address.findViewById(R.id.tv_submit));
        assertEquals(activity.getString(R.string.member_please_enter_address), toast());
        // This opens the region picker. returnData() below accepts its current selection without
        // turning any wheel, and the street is then typed into tv_comment.
        click(address.findViewById(R.id.chooser_address));
        ((OptionsPickerView) GoodsInfoActivity.getOptionsPicker(activity)).returnData();
        ((TextView) address.findViewById(R.id.tv_comment)).setText("人民路8号");
        click(address.findViewById(R.id.tv_submit));
        String chosen = GoodsInfoActivity.getReceiveAddress(activity);
        // The saved address is the picked region followed by the typed street, so it ends with the
        // street and is longer than its five characters.
        assertTrue(chosen, chosen.endsWith("人民路8号") && chosen.length() > 5);
        assertTrue(((TextView) dialog().findViewById(R.id.tv_message)).getText().toString().contains(chosen));
        // The new address is also written into the cached user info, not just shown in the dialog.
        assertEquals(chosen, ((UserInfoBean) SpUtils.getObject("user_info")).getReceiveaddress());
    }
}
