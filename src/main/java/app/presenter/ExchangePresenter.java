/*
 * Requests a page of goods for points exchange and routes the result to ExchangeResultObserver,
 * which shows the goods.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.GoodsPresenter;
import app.net.callback.ResultSubscriber;

public class ExchangePresenter extends GoodsPresenter {
    public void exchangeGoods(String type,String key,int page,int rows) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new ExchangeResultObserver(this));
        // The fixed first argument 3 goes to getExchangeData unchanged, followed by the caller's
        // type, key, page and rows.
        repository.getExchangeData(3, type,key,page,rows, subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
