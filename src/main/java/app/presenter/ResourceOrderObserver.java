/*
 * Passes a successful order-and-pay result to the OrderPresenter's view; failures keep the base
 * toast handling.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;

/**
 * Handles OrderPresenter.submitLocation; the OrderAndPayInfoBean result is passed to showOrder.
 */
public class ResourceOrderObserver extends ResultCallback {
    public final OrderPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public ResourceOrderObserver(OrderPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        // A payload of any other type makes this cast throw ClassCastException.
        OrderAndPayInfoBean payInfo = (OrderAndPayInfoBean)result;
        this.owner.view.showOrder(payInfo);
    }
}
