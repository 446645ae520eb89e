/*
 * Callback for the order list request; a successful answer's list goes unchanged to the view's
 * showOrders, and failures keep the inherited handling.
 */
package app.main.module.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;

import app.net.callback.ResultCallback;

import java.util.List;

public class OrderListCallback extends ResultCallback<List<GoodOrderInfoBean>> {
    public final MineOrderPresenter presenter;

    public OrderListCallback(MineOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<GoodOrderInfoBean> data) {
        presenter.view.showOrders(data);
    }
}
