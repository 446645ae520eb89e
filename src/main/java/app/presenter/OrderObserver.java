/*
 * Passes a successful OrderAndPayInfoBean result unchanged to the price presenter's view through
 * showOrder.
 */
package app.presenter;

import app.net.callback.ResultCallback;

import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;

public class OrderObserver extends ResultCallback<OrderAndPayInfoBean> {

    public final PricePresenter presenter;

    public OrderObserver(PricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderAndPayInfoBean data) {
        presenter.view.showOrder(data);
    }

}
