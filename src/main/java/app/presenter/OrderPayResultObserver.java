package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;

/**
 * Passes the OrderAndPayInfoBean result to showOrder on the VideoDetailPresenter view; other
 * types fail the cast.
 */
public class OrderPayResultObserver extends ResultCallback {
    public final VideoDetailPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public OrderPayResultObserver(VideoDetailPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        OrderAndPayInfoBean payInfo = (OrderAndPayInfoBean)result;
        this.owner.view.showOrder(payInfo);
    }
}
