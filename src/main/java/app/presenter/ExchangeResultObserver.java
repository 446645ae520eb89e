/*
 * Success callback for a points exchange query. It reads the returned ExchangeDataBean and shows
 * the rows of its goodscoin page on the presenter's view.
 */
package app.presenter;

import app.college.view.GoodsView;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.ExchangeDataBean;

/**
 * 积分兑换观察者
 */
@SuppressWarnings("unchecked")
public class ExchangeResultObserver extends ResultCallback {

    public final ExchangePresenter presenter;

    public ExchangeResultObserver(ExchangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ExchangeDataBean exchangeDataBean = (ExchangeDataBean) data;
        // Only the rows of the goodscoin page reach the view; a null goodscoin makes this line
        // throw NullPointerException.
        presenter.view.showGoods(exchangeDataBean.getGoodscoin().getRows());
    }
}
