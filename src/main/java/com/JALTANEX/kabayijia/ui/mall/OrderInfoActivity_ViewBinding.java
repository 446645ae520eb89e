/*
 * Looks up the order-detail screen's views in an inflated layout and stores them in the activity's
 * fields. It also wires eight clickable views to listener objects that receive both this binding
 * and the activity. Each clickable view is kept in a field of this class so that unbind can later
 * detach its listener. The constructor runs once, after the layout exists. unbind reverses it and
 * works only once: it clears target first and throws on a second call.
 */
package com.JALTANEX.kabayijia.ui.mall;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import modules.app.main.ui.mall.ChooseAddressClickListener;
import modules.app.main.ui.mall.LocationClickListener;
import modules.app.main.ui.mall.Order1ClickListener;
import modules.app.main.ui.mall.Order2ClickListener;
import modules.app.main.ui.mall.Order3ClickListener;
import modules.app.main.ui.mall.OrderClickListener;
import modules.app.main.ui.mall.ReceiverAddressClickListener;
import modules.app.main.ui.mall.ReceiverClickListener;

/**
 * 订单详情
 */


public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public OrderInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * other seven View fields below.
   */
  public View receiverView;

  public View receiverAddressView;

  public View chooseAddressView;

  public View orderView;

  public View order1View;

  public View order2View;

  public View order3View;

  public View locationView;

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
    this.target = target;

    // Reused slot for each view that needs both a field cast and a click listener. It is
    // overwritten at every such lookup, so it must be copied to its own field before the next one.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error. A layout missing any of these ids therefore fails
    // here, not later with a null field.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
    // Found as a plain View first so the same object can be cast into the activity field and also
    // get a listener. The receiver name, its address, the choose-address icon and the location
    // icon all carry a description naming the same chooseAddress method.
    view = Utils.findRequiredView(source, R.id.receiver, "field 'receiver' and method 'chooseAddress'");
    target.receiver = Utils.castView(view, R.id.receiver, "field 'receiver'", TextView.class);
    receiverView = view;
    view.setOnClickListener(new ReceiverClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.receiver_address, "field 'receiverAddress' and method 'chooseAddress'");
    target.receiverAddress = Utils.castView(view, R.id.receiver_address, "field 'receiverAddress'", TextView.class);
    receiverAddressView = view;
    view.setOnClickListener(new ReceiverAddressClickListener(this, target));
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_choose_address, "field 'ivChooseAddress' and method 'chooseAddress'");
    target.ivChooseAddress = Utils.castView(view, R.id.iv_choose_address, "field 'ivChooseAddress'", ImageView.class);
    chooseAddressView = view;
    view.setOnClickListener(new ChooseAddressClickListener(this, target));
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_money, "field 'tvGoodMoney'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money, "field 'tvOrderTotalMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_order_creation_time, "field 'tvOrderCreationTime'", TextView.class);
    target.tvOrderPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_time, "field 'tvOrderPaymentTime'", TextView.class);
    target.orderDeliveryTime = Utils.findRequiredViewAsType(source, R.id.order_delivery_time, "field 'orderDeliveryTime'", TextView.class);
    target.tvOrderDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_time, "field 'tvOrderDeliveryTime'", TextView.class);
    // The four order buttons follow one pattern: find, cast to Button, keep for unbind, then
    // attach a listener. Each description names its own method, orderBtn through orderBtn3.
    view = Utils.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'orderBtn'");
    target.btOrder = Utils.castView(view, R.id.bt_order, "field 'btOrder'", Button.class);
    orderView = view;
    view.setOnClickListener(new OrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_order1, "field 'btOrder1' and method 'orderBtn1'");
    target.btOrder1 = Utils.castView(view, R.id.bt_order1, "field 'btOrder1'", Button.class);
    order1View = view;
    view.setOnClickListener(new Order1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_order2, "field 'btOrder2' and method 'orderBtn2'");
    target.btOrder2 = Utils.castView(view, R.id.bt_order2, "field 'btOrder2'", Button.class);
    order2View = view;
    view.setOnClickListener(new Order2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_order3, "field 'btOrder3' and method 'orderBtn3'");
    target.btOrder3 = Utils.castView(view, R.id.bt_order3, "field 'btOrder3'", Button.class);
    order3View = view;
    view.setOnClickListener(new Order3ClickListener(this, target));
    target.orderPaymentTime = Utils.findRequiredViewAsType(source, R.id.order_payment_time, "field 'orderPaymentTime'", TextView.class);
    target.orderTransactionTime = Utils.findRequiredViewAsType(source, R.id.order_transaction_time, "field 'orderTransactionTime'", TextView.class);
    target.tvOrderTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_order_transaction_time, "field 'tvOrderTransactionTime'", TextView.class);
    target.cvState = Utils.findRequiredViewAsType(source, R.id.cv_state, "field 'cvState'", ConstraintLayout.class);
    // The location icon gets no activity field, only this binding's locationView, so
    // findRequiredView is used without a cast.
    locationView = Utils.findRequiredView(source, R.id.iv_location, "method 'chooseAddress'");
    locationView.setOnClickListener(new LocationClickListener(this, target));
  }

  /**
   * Clears every view field set on the activity and removes all eight click listeners, so neither
   * the activity nor the listeners still reach the views through this binding. Target is read into
   * a local and this.target is cleared before anything else, so a second call fails with
   * IllegalStateException instead of running again. The eight stored views are non-null here
   * because the constructor sets each one before returning.
   */
  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This nulling mirrors the lookups in the constructor; a view bound there needs its matching
    // line here, or the activity keeps a reference to it after unbind.
    target.tvState = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.receiver = null;
    target.receiverAddress = null;
    target.tvState2 = null;
    target.ivChooseAddress = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodMoney = null;
    target.tvGoodsCount = null;
    target.etMessage = null;
    target.tvOrderCount = null;
    target.tvOrderTotalMoney = null;
    target.tvOrderNumber = null;
    target.tvOrderCreationTime = null;
    target.tvOrderPaymentTime = null;
    target.orderDeliveryTime = null;
    target.tvOrderDeliveryTime = null;
    target.btOrder = null;
    target.btOrder1 = null;
    target.btOrder2 = null;
    target.btOrder3 = null;
    target.orderPaymentTime = null;
    target.orderTransactionTime = null;
    target.tvOrderTransactionTime = null;
    target.cvState = null;

    // Each listener is removed before its field is cleared, because once the field is null this
    // binding can no longer reach the view.
    receiverView.setOnClickListener(null);
    receiverView = null;
    receiverAddressView.setOnClickListener(null);
    receiverAddressView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    order1View.setOnClickListener(null);
    order1View = null;
    order2View.setOnClickListener(null);
    order2View = null;
    order3View.setOnClickListener(null);
    order3View = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
