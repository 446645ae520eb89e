/*
 * Callbacks the order-detail screen implements; OrderInfoCallback, OrderPayInfoCallback and
 * ConfirmReceiptCallback call showOrderInfo, onPayInfoLoaded and onOrderCompleted on it.
 */
package app.shop.core.mvp.contract;

import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;

/**
 * 订单详情
 */
public interface OrderInfoView {

    void showOrderInfo(GoodOrderInfoBean order);

    void onSubmitSuccess();

    void onOrderCompleted();

    void onPayInfoLoaded(OrderAndPayInfoBean orderAndPayInfo);
}
