/*
 * Delivers the order loaded by OrderInfoPresenter.loadOrderInfo to the presenter's view through
 * showOrderInfo.
 */
package app.shop.core.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * 订单详情
 */
public class OrderInfoCallback extends ResultCallback<GoodOrderInfoBean> {
    public final OrderInfoPresenter presenter;

    public OrderInfoCallback(OrderInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GoodOrderInfoBean data) {
        // presenter.view is read here without a null check, so a view must be attached when the
        // reply arrives.
        presenter.view.showOrderInfo(data);
    }

    @Override
    public void showToast(String msg) {
        // Closes whichever spinner LoadingDialog holds, since it keeps only one.
        LoadingDialog.dismiss();
        super.showToast(msg);
    }
}
