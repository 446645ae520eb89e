/*
 * Success callback for ExchangePresenter that casts the returned data to a raw List and passes it
 * to the view's showGoodsTypes.
 */
package app.presenter;

import app.college.view.GoodsView;
import app.net.callback.ResultCallback;

import java.util.List;

@SuppressWarnings("unchecked")
public class GoodsListObserver extends ResultCallback {

    public final ExchangePresenter presenter;

    public GoodsListObserver(ExchangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.showGoodsTypes((List) data);
    }
}
