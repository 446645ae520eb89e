/*
 * Requests one page of a good's comments, with the page size chosen by the caller, and hands the
 * reply to EvaluationRecordCallback, which updates the view.
 */
package shared.app.module.mvp.presenter;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;
import shared.app.module.mvp.view.EvaluationRecordView;

import java.util.HashMap;

/**
 * 商品评价记录，分页
 */
public class EvaluationRecordPresenter extends Presenter<EvaluationRecordView> {

    public void loadRecords(String goodsId, int page, int rows) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new EvaluationRecordCallback(this));
        // A new map on the shared repository for each call keeps earlier requests' keys out of
        // this one. page and rows are sent as numbers.
        repository.params = new HashMap<>();
        repository.params.put("goodsid", goodsId);
        repository.params.put("page", page);
        repository.params.put("rows", rows);
        CommonUtils.subscribe(repository.apiService.findCommentList(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
