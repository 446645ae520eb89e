/*
 * Requests one page of coin records for the stored user_id, routes the reply to
 * CoinRecordObserver, and tracks the subscription in the inherited requestHelper.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.SettingPresenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import io.reactivex.schedulers.Schedulers;
import app.recycler.CommonUtils;

import java.util.HashMap;

public class CoinRecordPresenter extends SettingPresenter {
    public void loadCoinRecords(int page, int rows) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new CoinRecordObserver(this));
        // A fresh map replaces the shared params field of the ShopRepository singleton, so keys
        // from an earlier request do not carry over.
        repository.params = new HashMap<>();
        repository.params.put("page", page);
        repository.params.put("rows", rows);
        repository.params.put("memberid", SpUtils.getString("user_id"));
        CommonUtils.subscribe(repository.api.getNumerRecord(repository.params).subscribeOn(Schedulers.io()), subscriber);
        this.requestHelper.disposables.add(subscriber);
    }
}
