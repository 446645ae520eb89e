/*
 * Exercises the order-detail screen for orders at different states against the server held by
 * ServerRule, after logging in. create() places a one-item order through the API and returns its
 * id, and order() opens OrderInfoActivity for an id. Each test then checks the state label, what
 * the main buttons do in that state, the dialogs they open, and the status the server reports
 * afterwards.
 */
package com.JALTANEX.kabayijia.ui.mall;

import android.app.Activity;
import android.content.Intent;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestGoodsOrder;
import com.JALTANEX.kabayijia.bean.response.AddressBean;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.member.MyAddressActivity;
import com.JALTANEX.kabayijia.ui.member.PaySuccessActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.JALTANEX.kabayijia.ui.ServerRule.api;
import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.started;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static com.JALTANEX.kabayijia.ui.mall.MallEvaluationTest.status;
import static com.JALTANEX.kabayijia.ui.mall.MallShopTest.dialog;
import static com.JALTANEX.kabayijia.ui.mall.MallShopTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MallOrderTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();

    @Before
    public void login() {
        ServerRule.login("13800000000", "123456");
    }

    /**
     * Every order created here has the same receiver, address and phone and quantity 1, so
     * price-dependent values depend only on the goods id.
     */
    static String create(String goodsId) {
        RequestGoodsOrder.Goods goods = new RequestGoodsOrder.Goods();
        goods.setGoodsid(goodsId);
        goods.setGoodsqty(1);
        RequestGoodsOrder request = new RequestGoodsOrder();
        request.setReceiver("张三");
        request.setReceiveAddress("北京市朝阳区建国路1号");
        request.setReceiveTel("13800000000");
        request.setLstDetail(Collections.singletonList(goods));
        return api().createGoodsOrder(request).blockingFirst().getData().getGoodsorderid();
    }

    static OrderInfoActivity order(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra(OrderInfoActivity.ID, id);
        return ServerRule.open(OrderInfoActivity.class, intent);
    }

    @Test
    public void unpaidOrderTakesAnotherAddressAndPaymentAnswersUnpaid() throws Exception {
        String id = create("4");
        OrderInfoActivity activity = order(id);
        // A newly created order for goods "4" shows as pending payment.
        assertEquals(activity.getString(R.string.order_state_pending_payment), activity.tvState.getText().toString());

        click(activity.ivChooseAddress);
        Intent choose = started(activity, MyAddressActivity.class);
        // The address screen is started with the request code in its "requestcode" extra, and the
        // chosen AddressBean comes back in the "address" result extra.
        assertEquals(OrderInfoActivity.REQUEST_CHOOSE_ADDRESS, choose.getIntExtra("requestcode", 0));
        AddressBean address = new AddressBean();
        address.setReceiver("李四");
        address.setReceivetel("13900000000");
        address.setAddressScope("上海市 上海市 浦东新区 ");
        address.setAddress("世纪大道2号");
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("address", address));
        // The receiver line joins name and phone with a comma after the label.
        assertEquals("收货人：李四,13900000000", activity.receiver.getText().toString());

        click(activity.btOrder);
        // Without a payment shadow, Alipay ends in the user-cancel toast, which arrives
        // asynchronously; WeChat Pay reports that WeChat is not available. The order stays at
        // status 0.
        click(dialog().findViewById(R.id.rl_alipay));
        ServerRule.await(() -> activity.getString(R.string.sys_user_cancel).equals(toast()));
        click(activity.btOrder);
        click(dialog().findViewById(R.id.rl_weixin_pay));
        assertEquals(activity.getString(R.string.sys_no_wx), toast());
        assertEquals(0, status(id));
    }

    /**
     * PaidTask is installed as a shadow and the Alipay package is instrumented so the shadow
     * applies to it, which makes the Alipay payment succeed.
     */
    @Test
    @Config(shadows = ServerRule.PaidTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidOrderOpensThePaySuccessPage() throws Exception {
        OrderInfoActivity activity = order(create("4"));
        click(activity.btOrder);
        click(dialog().findViewById(R.id.rl_alipay));
        ServerRule.await(activity::isFinishing);
        Intent success = started(activity, PaySuccessActivity.class);
        // A successful payment finishes the screen and opens the pay-success page with the order
        // amount, 19.9 for one unit of goods "4", and type 1.
        assertEquals(19.9, success.getDoubleExtra("money", 0), 0.001);
        assertEquals(1, success.getIntExtra("type", 0));
    }

    @Test
    public void shippedOrderShowsLogisticsAndServiceThenConfirmedGoesToEvaluation() {
        // Order "1" is shipped: button 1 shows the tracking number, button 2 shows the service
        // phone, and the dialog's tv_dredge dials it through a tel: URI.
        OrderInfoActivity activity = order("1");
        click(activity.btOrder1);
        assertTrue(text(R.id.tv_message).contains("SF1000000001"));
        click(activity.btOrder2);
        assertTrue(text(R.id.tv_message).contains("13000000000"));
        click(dialog().findViewById(R.id.tv_dredge));
        assertEquals("tel:13000000000", shadowOf(activity).getNextStartedActivity().getDataString());

        // Button 3 confirms receipt, moving the order to status 3 and the pending-evaluation
        // label, and the buttons' actions change with it.
        click(activity.btOrder3);
        assertEquals(3, status("1"));
        assertEquals(activity.getString(R.string.order_state_pending_evaluation), activity.tvState.getText().toString());
        // Once received, button 2 shows the refund tip with the service phone, and button 3 opens
        // the review screen for result with id "1" and REQUEST_EVALUATE.
        click(activity.btOrder2);
        assertEquals(activity.getString(R.string.order_refund_tip, "13000000000"), text(R.id.tv_message));
        click(activity.btOrder3);
        ShadowActivity.IntentForResult evaluate = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GoodEvaluationActivity.class.getName(), evaluate.intent.getComponent().getClassName());
        assertEquals("1", evaluate.intent.getStringExtra("id"));
        assertEquals(OrderInfoActivity.REQUEST_EVALUATE, evaluate.requestCode);
    }

    @Test
    public void paidOrderContactsTheSellerAndClosedOrderBuysAgain() {
        // An order for goods "5" shows contact-clients on its main button, which opens a message
        // with the seller's phone.
        OrderInfoActivity paid = order(create("5"));
        assertEquals(paid.getString(R.string.order_contact_clients), paid.btOrder.getText().toString());
        click(paid.btOrder);
        assertEquals(paid.getString(R.string.order_contact_clients_tip, "13000000000"), text(R.id.tv_message));

        String id = create("4");
        Map<String, Object> p = new HashMap<>();
        p.put("goodsorderid", id);
        // Cancelling through the API closes the order; its button then reads buy-again, opens the
        // goods page for "4" and finishes the order screen.
        api().cancelGoodsOrder(p).blockingFirst();
        OrderInfoActivity closed = order(id);
        assertEquals(closed.getString(R.string.order_buy_again), closed.btOrder.getText().toString());
        click(closed.btOrder);
        assertEquals("4", started(closed, GoodsInfoActivity.class).getStringExtra("id"));
        assertTrue(closed.isFinishing());
    }

    @Test
    public void unknownOrderReportsTheServerError() {
        // An id the server does not know gives a non-empty error toast and leaves orderInfo null.
        OrderInfoActivity activity = order("999");
        assertTrue(toast().length() > 0);
        assertEquals(null, activity.orderInfo);
    }
}
