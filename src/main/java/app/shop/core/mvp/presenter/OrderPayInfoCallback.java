/*
 * Hands the payment info from OrderInfoPresenter.loadPayInfo to the view's onPayInfoLoaded.
 */
package app.shop.core.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * 订单支付信息
 */
public class OrderPayInfoCallback extends ResultCallback<OrderAndPayInfoBean> {
    public final OrderInfoPresenter presenter;

    public OrderPayInfoCallback(OrderInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderAndPayInfoBean data) {
        presenter.view.onPayInfoLoaded(data);
    }

    @Override
    public void showToast(String msg) {
        // PayTypeDialog opens the shared spinner just before this request, so it is closed here
        // before the message shows.
        LoadingDialog.dismiss();
        super.showToast(msg);
    }
}
