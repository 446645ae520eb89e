/*
 * Receives the OrderAndPayInfoBean fetched by GoodsPresenter.payOrder and passes it unchanged to
 * the view's showOrder.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;

public class OrderPayObserver extends ResultCallback<OrderAndPayInfoBean> {

    public final GoodsPresenter presenter;

    public OrderPayObserver(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderAndPayInfoBean response) {

        presenter.view.showOrder(response);
    }
}
