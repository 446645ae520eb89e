/*
 * Loads one page of records for the stored user. It fills the shared repository params and calls
 * getRecords on the io scheduler; RecordPageCallback then shows the returned rows.
 */
package app.presenter;

import android.text.TextUtils;

import app.api.ShopRepository;
import app.college.view.GoodsListPresenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RecordPresenter extends GoodsListPresenter {
    public void loadRecords(int type, String linkType, int pageNum, int pageSize) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new RecordPageCallback(this));
        // params is a field on the singleton repository, so a new map is made on each call;
        // otherwise keys such as param2 from an earlier request would be sent again.
        repository.params = new HashMap<>();
        repository.params.put("type", type);
        repository.params.put("param1", SpUtils.getString("user_id"));
        // TextUtils.isEmpty is true for null or zero-length text, so in those cases param2 is left
        // out instead of being sent.
        if (!TextUtils.isEmpty(linkType)) {
            repository.params.put("param2", linkType);
        }
        repository.params.put("page", pageNum);
        repository.params.put("rows", pageSize);
        CommonUtils.subscribe(repository.apiService.getRecords(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
