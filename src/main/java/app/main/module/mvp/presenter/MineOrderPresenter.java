/*
 * Presenter for the order list: getOrderList fills the shared ShopRepository params with the
 * filter and paging values and subscribes OrderListCallback on the io scheduler.
 */
package app.main.module.mvp.presenter;

import android.text.TextUtils;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.main.module.mvp.view.MineOrderView;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 我的订单: loads one page of the member's mall orders, filtered by status (-1 all) and keyword.
 */
public class MineOrderPresenter extends Presenter<MineOrderView> {

    public void getOrderList(String keyword, int status, int page, int rows) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new OrderListCallback(this));
        // A new map per call, so a keyword from an earlier search does not stay when this one is
        // empty.
        repository.params = new HashMap<>();
        // A null or empty keyword leaves the key out rather than sending an empty filter.
        if (!TextUtils.isEmpty(keyword)) {
            repository.params.put("keyword", keyword);
        }
        // Status is always sent, -1 included.
        repository.params.put("status", status);
        repository.params.put("page", page);
        repository.params.put("rows", rows);
        CommonUtils.subscribe(repository.apiService.findOrderList(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
