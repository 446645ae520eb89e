/*
 * Shows one shop order and exposes the actions allowed for its status: paying, contacting support,
 * tracking, confirming receipt, evaluating and buying again. The order comes either as a
 * parcelable bean in the intent or is fetched by id through OrderInfoPresenter, which calls back
 * into showOrderInfo. showOrderInfo stores the order in orderInfo and sets labels, progress stars
 * and the four action buttons from its status code. Each button handler switches on that same
 * status, so labels and actions stay in step. Payment runs through onPayInfoLoaded, and completion
 * arrives as an RxBus event that opens the success screen and closes this one.
 */
package com.JALTANEX.kabayijia.ui.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.AddressBean;
import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.ui.member.MyAddressActivity;
import com.JALTANEX.kabayijia.ui.member.PaySuccessActivity;
import com.alipay.sdk.app.PayTask;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.thread.NamedThreadFactory;
import app.log.PriceFormatter;
import app.log.image.ImageLoader;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.recycler.CommonUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import app.api.ShopRepository;
import app.shop.core.mvp.contract.OrderInfoView;
import app.shop.core.mvp.presenter.ConfirmReceiptCallback;
import app.shop.core.mvp.presenter.OrderInfoPresenter;
import app.jsbridge.PayResultHandler;
import app.shop.core.ui.order.ContactClientsDialog;
import app.shop.core.ui.order.CustomerServiceDialog;
import app.shop.core.ui.order.LogisticsDialog;
import app.shop.core.ui.order.PayTypeDialog;
import app.shop.core.ui.order.ReceiptCustomerServiceDialog;
import app.shop.core.ui.order.RefundDialog;
import app.log.AppUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OrderInfoActivity
    extends BaseMVPActivity<OrderInfoPresenter>
    implements OrderInfoView {

  /**
   * Request codes for startActivityForResult: a RESULT_OK from the evaluation screen reloads the
   * order, and one from the address picker updates the receiver lines.
   */
  public static final int REQUEST_EVALUATE = 1002;
  public static final int REQUEST_CHOOSE_ADDRESS = 1001;
  /**
   * Intent extra keys: ID carries an order id string and BEAN carries a parcelable
   * GoodOrderInfoBean, and each start helper sets exactly one of them.
   */
  public static final String ID = "id";
  public static final String BEAN = "bean";


  @BindView(R.id.cv_state)
  public ConstraintLayout cvState;
  @BindView(R.id.order_payment_time)
  public TextView orderPaymentTime;
  @BindView(R.id.order_delivery_time)
  public TextView orderDeliveryTime;
  @BindView(R.id.order_transaction_time)
  public TextView orderTransactionTime;
  @BindView(R.id.receiver)
  public TextView receiver;
  /**
   * The three star views form a progress row: status 1 selects star 1, status 2 selects stars 1
   * and 2, and statuses 3 through 7 select all three.
   */
  @BindView(R.id.iv_star2)
  public ImageView ivStar2;
  @BindView(R.id.iv_star3)
  public ImageView ivStar3;
  @BindView(R.id.iv_choose_address)
  public ImageView ivChooseAddress;
  @BindView(R.id.receiver_address)
  public TextView receiverAddress;
  @BindView(R.id.tv_goods_name)
  public TextView tvGoodsName;
  @BindView(R.id.tv_good_money)
  public TextView tvGoodMoney;
  @BindView(R.id.tv_goods_count)
  public TextView tvGoodsCount;
  @BindView(R.id.tv_order_count)
  public TextView tvOrderCount;
  @BindView(R.id.tv_order_total_money)
  public TextView tvOrderTotalMoney;
  @BindView(R.id.tv_order_number)
  public TextView tvOrderNumber;
  @BindView(R.id.tv_order_creation_time)
  public TextView tvOrderCreationTime;
  @BindView(R.id.tv_order_payment_time)
  public TextView tvOrderPaymentTime;
  @BindView(R.id.tv_order_delivery_time)
  public TextView tvOrderDeliveryTime;
  @BindView(R.id.tv_order_transaction_time)
  public TextView tvOrderTransactionTime;
  @BindView(R.id.et_message)
  public EditText etMessage;
  @BindView(R.id.iv_goods_img)
  public ImageView ivGoodsImg;
  @BindView(R.id.tv_state)
  public TextView tvState;
  @BindView(R.id.tv_state2)
  public TextView tvState2;
  @BindView(R.id.iv_star1)
  public ImageView ivStar1;
  /**
   * What the four action buttons mean depends on the order status: btOrder handles statuses 0, 1,
   * 4 to 7 and -1, and btOrder1 to btOrder3 handle statuses 2 and 3.
   */
  @BindView(R.id.bt_order)
  public Button btOrder;
  @BindView(R.id.bt_order1)
  public Button btOrder1;
  @BindView(R.id.bt_order2)
  public Button btOrder2;
  @BindView(R.id.bt_order3)
  public Button btOrder3;

  /**
   * Id passed to every reload; read from the ID extra, or taken from the bean when only a bean was
   * supplied.
   */
  public String orderId;
  /**
   * Last order displayed; every click handler switches on its status and does nothing while it is
   * null.
   */
  public GoodOrderInfoBean orderInfo;
  /**
   * Created on the first payType 1 payment and reused; it receives the PayTask result map as
   * Message.obj.
   */
  public PayResultHandler handler;
  /**
   * Created on first use and shut down in onDestroy; it is never recreated after shutdown.
   */
  public ExecutorService payExecutor;
  /**
   * Chooses the payment path in onPayInfoLoaded and is passed on to the success screen; values
   * other than 1 or 2 start no payment.
   */
  public int payType;
  /**
   * Last address returned by the picker; this class only uses it to fill the receiver and address
   * lines.
   */
  public AddressBean address;
  /**
   * IWXAPI instance from AppUtils.createPayApi, handed to presenter.pay when payType is 2.
   */
  public IWXAPI loadingDialog;
  /**
   * Cached so the pay type dialog is built and laid out only once; later taps just show it again.
   */
  public BaseDialog payDialog;

  /**
   * Opens the screen by order id, which makes initData fetch the order from the presenter.
   */
  public static void startWithId(Activity context, String id) {
    Intent intent = new Intent(context, OrderInfoActivity.class);
    intent.putExtra(ID, id);
    context.startActivity(intent);
  }

  /**
   * Opens the screen with an order already in hand, so it can be drawn without a network round
   * trip.
   */
  public static void startWithBean(Activity context, GoodOrderInfoBean bean) {
    Intent intent = new Intent(context, OrderInfoActivity.class);
    intent.putExtra(BEAN, bean);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_order_info;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // The pay API must exist before any pay info arrives, because onPayInfoLoaded passes it on for
    // payType 2.
    loadingDialog   = AppUtils.createPayApi(this, null);
    // With a null order this only dismisses the loading dialog; with a bean order the screen is
    // filled at once.
    showOrderInfo(orderInfo);
    // Registration lets the @Subscribe method rxBusEvent receive code 1003; onDestroy removes it.
    RxBus.get().register(this);
  }

  @Override
  public void initData() {
    super.initData();
    // When both extras are present, the id wins and a fresh copy is fetched, even though the bean
    // fills orderInfo first.
    orderId =getIntent().getStringExtra(ID);
    orderInfo   = getIntent().getParcelableExtra(BEAN);
    if (!TextUtils.isEmpty(orderId)) {
      // The loading dialog stays up until showOrderInfo dismisses it when the presenter delivers
      // the order.
      LoadingDialog.show(this);
      presenter.loadOrderInfo(orderId);
    }
    // With only a bean, orderId comes from its goodsorderid so later reloads after submit,
    // completion or evaluation still have an id.
    if (TextUtils.isEmpty(orderId) && orderInfo != null) {
      orderId = orderInfo.getGoodsorderid();
    }
  }

  @Override
  public OrderInfoPresenter createPresenter() {
    return new OrderInfoPresenter();
  }


  /**
   * Bound to the address arrow and the three time labels; only a status 0 (pending payment) order
   * can change its address, and other taps are ignored.
   */
  @OnClick({R.id.iv_choose_address, R.id.order_delivery_time, R.id.order_payment_time,
      R.id.order_transaction_time})
  public void chooseAddress() {
    if (orderInfo != null && orderInfo.getOrderstatus() == 0) {
      MyAddressActivity.startForResult(this, REQUEST_CHOOSE_ADDRESS);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results other than RESULT_OK, and unknown request codes, are ignored.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case REQUEST_CHOOSE_ADDRESS:
          if (data != null) {
            // The receiver line joins name and phone with a comma, e.g. receiver "R" and phone
            // "555" give "R,555" inside the order_receiver format; the address line joins scope
            // and street with no separator.
            address = data.getParcelableExtra("address");
            receiver.setText(getString(R.string.order_receiver,
                address.getReceiver() + "," + address.getReceivetel()));
            receiverAddress.setText(getString(R.string.order_shipping_address,
                address.getAddressScope() + address.getAddress()));
          }
          break;

        case REQUEST_EVALUATE:
          // An evaluation changes the order, so the whole order is fetched again and the screen is
          // redrawn.
          LoadingDialog.show(this);
          presenter.loadOrderInfo(orderId);
          break;
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Balances the register call in initView so the bus drops this finished activity.
    RxBus.get().unRegister(this);
    if (payExecutor != null) {
      // shutdown stops new tasks, but a payment already queued or running still completes.
      payExecutor.shutdown();
    }
  }

  @OnClick(R.id.bt_order)
  public void orderBtn() {
    if (orderInfo != null) {
      // Status 0 opens payment, status 1 opens contact, and the closed, return and completed
      // statuses (-1, 4 to 7) open the first item's goods page and close this screen; any other
      // status does nothing.
      switch (orderInfo.getOrderstatus()) {
        case 0:
          // The first tap builds the dialog, then sets full width, bottom gravity and cancel on
          // outside touch; show must come first so the dialog window exists when those calls run.
          if (payDialog == null) {
            payDialog = new PayTypeDialog(this, this, R.layout.dialog_selecte_paytype);
            payDialog.show();
            payDialog.fillWidth();
            payDialog.window.setGravity(Gravity.BOTTOM);
            payDialog.dialog.setCanceledOnTouchOutside(true);
          } else {
            payDialog.show();
          }
          break;
        case 1:
          BaseDialog dialog = new ContactClientsDialog(this, this, R.layout.dialog_vip_permission);
          dialog.show();
          dialog.fitWidth();
          dialog.dialog.setCanceledOnTouchOutside(false);
          break;
        case 4:
        case 5:
        case 6:
        case 7:
        case -1:
          // Uses only the first entry of getLstDetail, so it expects at least one detail line.
          GoodsInfoActivity.start(this, orderInfo.getLstDetail().get(0).getGoodsid());
          finish();
          break;
      }
    }
  }

  @OnClick(R.id.bt_order1)
  public void orderBtn1() {
    if (orderInfo != null) {
      // In status 2 this button is labelled logistics, and in status 3 customer service.
      switch (orderInfo.getOrderstatus()) {
        case 2:
          BaseDialog dialog = new LogisticsDialog(this, this, R.layout.dialog_vip_permission);
          dialog.show();
          dialog.fitWidth();
          dialog.dialog.setCanceledOnTouchOutside(false);
          break;
        case 3:
          BaseDialog dialog1 = new CustomerServiceDialog(this, this, R.layout.dialog_vip_permission);
          dialog1.show();
          dialog1.fitWidth();
          dialog1.dialog.setCanceledOnTouchOutside(false);
          break;
      }
    }
  }

  @OnClick(R.id.bt_order2)
  public void orderBtn2() {
    if (orderInfo != null) {
      // In status 2 this button is labelled customer service, and in status 3 refunds.
      switch (orderInfo.getOrderstatus()) {
        case 2:
          BaseDialog dialog2 = new ReceiptCustomerServiceDialog(this, this, R.layout.dialog_vip_permission);
          dialog2.show();
          dialog2.fitWidth();
          dialog2.dialog.setCanceledOnTouchOutside(false);
          break;
        case 3:
          BaseDialog dialog3 = new RefundDialog(this, this, R.layout.dialog_vip_permission);
          dialog3.show();
          dialog3.fitWidth();
          dialog3.dialog.setCanceledOnTouchOutside(false);
          break;
      }
    }
  }

  @OnClick(R.id.bt_order3)
  public void orderBtn3() {
    if (orderInfo != null) {
      // Status 2 confirms receipt right here; status 3 opens evaluation for a result that triggers
      // a reload.
      switch (orderInfo.getOrderstatus()) {
        case 2:
          LoadingDialog.show(this);
          // Confirm receipt: send the order id and keep the request with the presenter
          OrderInfoPresenter presenter = this.presenter;
          String goodsorderid = orderInfo.getGoodsorderid();
          // The presenter's ServiceHolder keeps the subscription, so it can be disposed together
          // with the presenter's other requests.
          ServiceHolder requestManager = presenter.requestManager;
          ShopRepository client = ShopRepository.getInstance();
          ResultSubscriber observer = new ResultSubscriber<>(new ConfirmReceiptCallback(presenter));
          // The repository is a shared instance, and its params map is replaced before each call,
          // so the map holds only this order id.
          client.params = new HashMap<>();
          client.params.put("goodsorderid", goodsorderid);
          // The request runs on the io scheduler; ConfirmReceiptCallback reports back through the
          // presenter, which may call onOrderCompleted to reload.
          CommonUtils.subscribe(client.service.confirmReceipt(client.params).subscribeOn(Schedulers.io()), observer);
          requestManager.disposables.add(observer);
          break;
        case 3:
          GoodEvaluationActivity.start(this, orderInfo.getGoodsorderid(), REQUEST_EVALUATE);
          break;
      }
    }
  }

  @Override
  public void showOrderInfo(GoodOrderInfoBean order) {
    // Dismissed first, so every load path that showed the dialog ends here, even when the order is
    // null.
    LoadingDialog.dismiss();
    if (order != null) {
      orderInfo = order;
      // Each case sets only the texts and visibilities it lists; views a case leaves alone keep
      // their layout or earlier state, and status -2 changes only the two state labels.
      switch (orderInfo.getOrderstatus()) {
        case -2:
          tvState.setText(getString(R.string.order_state_order_exception));
          tvState2.setText(getString(R.string.order_state_order_exception));
          break;
        case -1:
          tvState.setText(getString(R.string.order_state_closed));
          tvState2.setText(getString(R.string.order_state_closed));
          cvState.setVisibility(View.GONE);
          orderPaymentTime.setVisibility(View.GONE);
          orderDeliveryTime.setVisibility(View.GONE);
          orderTransactionTime.setVisibility(View.GONE);
          btOrder.setText(getString(R.string.order_buy_again));
          btOrder.setVisibility(View.VISIBLE);
          btOrder1.setVisibility(View.GONE);
          btOrder2.setVisibility(View.GONE);
          btOrder3.setVisibility(View.GONE);
          break;
        case 0:
          tvState.setText(getString(R.string.order_state_pending_payment));
          tvState2.setText(getString(R.string.order_state_pending_payment));
          ivChooseAddress.setVisibility(View.VISIBLE);
          orderPaymentTime.setVisibility(View.GONE);
          orderDeliveryTime.setVisibility(View.GONE);
          orderTransactionTime.setVisibility(View.GONE);
          btOrder.setText(getString(R.string.goods_to_pay));
          break;
        case 1:
          tvState.setText(getString(R.string.order_state_pending_ship));
          tvState2.setText(getString(R.string.order_state_pending_ship));
          ivStar1.setSelected(true);
          orderPaymentTime.setVisibility(View.VISIBLE);
          orderDeliveryTime.setVisibility(View.GONE);
          orderTransactionTime.setVisibility(View.GONE);
          btOrder.setText(getString(R.string.order_contact_clients));
          break;
        case 2:
          // Appends the auto-complete day count to the pending-receipt label, e.g.
          // getAutoEndDayNum 3 fills order_remaining_number_days with 3; the second label shows no
          // count.
          tvState.setText(getString(R.string.order_state_pending_receipt) +
              getString(R.string.order_remaining_number_days, order.getAutoEndDayNum()));
          tvState2.setText(getString(R.string.order_state_pending_receipt));
          ivStar1.setSelected(true);
          ivStar2.setSelected(true);
          orderPaymentTime.setVisibility(View.VISIBLE);
          orderDeliveryTime.setVisibility(View.VISIBLE);
          orderTransactionTime.setVisibility(View.GONE);
          btOrder.setVisibility(View.INVISIBLE);
          btOrder1.setVisibility(View.VISIBLE);
          btOrder2.setVisibility(View.VISIBLE);
          btOrder3.setVisibility(View.VISIBLE);
          btOrder1.setText(R.string.order_inquire_logistics);
          btOrder2.setText(R.string.order_contact_customer_service);
          btOrder3.setText(R.string.order_confirm_receipt);
          break;
        case 3:
          tvState.setText(getString(R.string.order_state_pending_evaluation));
          tvState2.setText(getString(R.string.order_state_pending_evaluation));
          ivStar1.setSelected(true);
          ivStar2.setSelected(true);
          ivStar3.setSelected(true);
          btOrder.setVisibility(View.INVISIBLE);
          btOrder1.setVisibility(View.VISIBLE);
          btOrder2.setVisibility(View.VISIBLE);
          btOrder3.setVisibility(View.VISIBLE);
          btOrder1.setText(R.string.order_contact_customer_service);
          btOrder2.setText(R.string.order_refunds);
          btOrder3.setText(R.string.order_to_evaluate);
          orderPaymentTime.setVisibility(View.VISIBLE);
          orderDeliveryTime.setVisibility(View.VISIBLE);
          orderTransactionTime.setVisibility(View.VISIBLE);
          break;
        case 4:
          tvState.setText(getString(R.string.order_state_application_return));
          tvState2.setText(getString(R.string.order_state_application_return));
          ivStar1.setSelected(true);
          ivStar2.setSelected(true);
          ivStar3.setSelected(true);
          btOrder.setText(getString(R.string.order_buy_again));
          btOrder.setVisibility(View.VISIBLE);
          btOrder1.setVisibility(View.GONE);
          btOrder2.setVisibility(View.GONE);
          btOrder3.setVisibility(View.GONE);
          orderPaymentTime.setVisibility(View.VISIBLE);
          orderDeliveryTime.setVisibility(View.VISIBLE);
          orderTransactionTime.setVisibility(View.VISIBLE);
          break;
        case 5:
          tvState.setText(getString(R.string.order_state_disagree_return));
          tvState2.setText(getString(R.string.order_state_disagree_return));
          ivStar1.setSelected(true);
          ivStar2.setSelected(true);
          ivStar3.setSelected(true);
          btOrder.setText(getString(R.string.order_buy_again));
          btOrder.setVisibility(View.VISIBLE);
          btOrder1.setVisibility(View.GONE);
          btOrder2.setVisibility(View.GONE);
          btOrder3.setVisibility(View.GONE);
          orderPaymentTime.setVisibility(View.VISIBLE);
          orderDeliveryTime.setVisibility(View.VISIBLE);
          orderTransactionTime.setVisibility(View.VISIBLE);
          break;
        case 6:
          tvState.setText(getString(R.string.order_state_returned));
          tvState2.setText(getString(R.string.order_state_returned));
          ivStar1.setSelected(true);
          ivStar2.setSelected(true);
          ivStar3.setSelected(true);
          btOrder.setText(getString(R.string.order_buy_again));
          btOrder.setVisibility(View.VISIBLE);
          btOrder1.setVisibility(View.GONE);
          btOrder2.setVisibility(View.GONE);
          btOrder3.setVisibility(View.GONE);
          orderPaymentTime.setVisibility(View.VISIBLE);
          orderDeliveryTime.setVisibility(View.VISIBLE);
          orderTransactionTime.setVisibility(View.VISIBLE);
          break;
        case 7:
          tvState.setText(getString(R.string.order_state_completed));
          tvState2.setText(getString(R.string.order_state_completed));
          ivStar1.setSelected(true);
          ivStar2.setSelected(true);
          ivStar3.setSelected(true);
          btOrder.setText(getString(R.string.order_buy_again));
          btOrder.setVisibility(View.VISIBLE);
          btOrder1.setVisibility(View.GONE);
          btOrder2.setVisibility(View.GONE);
          btOrder3.setVisibility(View.GONE);
          orderPaymentTime.setVisibility(View.VISIBLE);
          orderDeliveryTime.setVisibility(View.VISIBLE);
          orderTransactionTime.setVisibility(View.VISIBLE);
          break;
      }
      receiver.setText(getString(R.string.order_receiver,
          order.getReceiver() + "," + order.getReceivetel()));
      receiverAddress.setText(getString(R.string.order_shipping_address, order.getReceiveaddress()));
      // Image, name, price and count come from the first detail line only, while the total uses
      // the order's own payamt.
      ImageLoader.load(this, ivGoodsImg, order.getLstDetail().get(0).getCoverimg());
      tvGoodsName.setText(order.getLstDetail().get(0).getGoodsname());
      tvGoodMoney.setText(getString(R.string.money,
          PriceFormatter.format(order.getLstDetail().get(0).getPayamt())));
      // Count shows as "x" followed by the quantity, e.g. quantity 2 gives "x2".
      tvGoodsCount.setText(CommonUtils.newBuilder("x").append(order.getLstDetail().get(0).getGoodsqty()).toString());
      tvOrderCount.setText(getString(R.string.order_count, order.getLstDetail().get(0).getGoodsqty()));
      tvOrderTotalMoney.setText(getString(R.string.money, PriceFormatter.format(order.getPayamt())));
      tvOrderNumber.setText(order.getGoodsorderno());
      tvOrderCreationTime.setText(order.getOrdertime());
      tvOrderPaymentTime.setText(order.getPaytime());
      tvOrderDeliveryTime.setText(order.getSendTime());
      tvOrderTransactionTime.setText(order.getReceivetime());
      // The message box stays editable only while the order is pending payment; otherwise it shows
      // the remark, or the nothing string when the remark is empty, with no background and input
      // disabled.
      if (order.getOrderstatus() != 0){
        etMessage.setText(TextUtils.isEmpty(order.getRemark()) ? getString(R.string.nothing) : order.getRemark());
        etMessage.setBackgroundResource(0);
        etMessage.setEnabled(false);
      }

    }
  }

  /**
   * Reloads after a submit without showing the loading dialog; showOrderInfo dismisses it anyway.
   */
  @Override
  public void onSubmitSuccess() {
    AppUtils.toast(getString(R.string.submit_success));
    presenter.loadOrderInfo(orderId);
  }

  @Override
  public void onOrderCompleted() {
    // Shows the completed text, then fetches the order again so the screen moves to the next
    // status.
    AppUtils.toast(getString(R.string.order_state_completed));
    presenter.loadOrderInfo(orderId);
  }

  @Override
  public void onPayInfoLoaded(OrderAndPayInfoBean orderAndPayInfo) {
    LoadingDialog.dismiss();
    // Type 1 runs the PayTask in the background, and type 2 hands the pay API and pay info to the
    // presenter.
    switch (payType) {
      case 1:
        if (handler == null) {
          handler = new PayResultHandler();
        }
        // getPrePayin is passed unchanged as the order string for payV2.
        final String payParam = orderAndPayInfo.getPrePayin();
        // payV2 blocks until the payment ends, so it runs on the executor; its result map goes to
        // handler as a Message.
        Runnable payRunnable = () -> {
          PayTask task = new PayTask(this);
          Map<String, String> result = task.payV2(payParam, true);
          Message msg = new Message();
          msg.obj = result;
          handler.sendMessage(msg);
        };
        if (payExecutor == null) {
          // One worker with a queue of 100: payments run one after another, and a 101st waiting
          // task makes AbortPolicy throw RejectedExecutionException.
          payExecutor = new ThreadPoolExecutor(1, 1,
              0, TimeUnit.MILLISECONDS,
              new LinkedBlockingQueue<>(100),
              new NamedThreadFactory(),
              new ThreadPoolExecutor.AbortPolicy());
        }
        payExecutor.execute(payRunnable);
        break;
      case 2:
        presenter.pay(loadingDialog, orderAndPayInfo);
        break;
    }
  }

  /**
   * Bus code 1003 forwards code 1028, opens the success screen with the order total and payType,
   * then closes this screen; it expects orderInfo to be set.
   */
  @Subscribe(code = 1003)
  public void rxBusEvent() {
    RxBus.get().send(1028);
    PaySuccessActivity.start(this,orderInfo.getPayamt(),payType);
    finish();
  }

}
