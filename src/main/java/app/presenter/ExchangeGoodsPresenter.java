/*
 * Requests one page of exchange goods of the given type, passing null for the two middle
 * arguments, and routes the reply to ExchangeDataCallback; the subscriber goes into the request
 * helper's disposables.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.GiftPresenter;
import app.net.callback.ResultSubscriber;

public class ExchangeGoodsPresenter extends GiftPresenter {
    /**
     * The callback chooses replace or append from the fragment's own pageNum, not from this
     * argument, so the two need to match.
     */
    public void loadPage(int goodsType, int pageNum, int pageSize) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new ExchangeDataCallback(this));
        repository.getExchangeData(
                goodsType,
                null,
                null,
                pageNum,
                pageSize,
                subscriber
        );
        requestHelper.disposables.add(subscriber);
    }
}
