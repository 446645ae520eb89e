/*
 * Success callback for creating a VIP order. It casts the returned data to OrderAndPayInfoBean and
 * hands the whole bean to the view's showOrder.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;

/**
 * 订单信息观察者
 */
@SuppressWarnings("unchecked")
public class OrderInfoObserver extends ResultCallback {

    public final VipOrderPresenter presenter;

    public OrderInfoObserver(VipOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException if the response is not an OrderAndPayInfoBean.
        OrderAndPayInfoBean orderAndPayInfoBean = (OrderAndPayInfoBean) data;
        presenter.view.showOrder(orderAndPayInfoBean);
    }
}
