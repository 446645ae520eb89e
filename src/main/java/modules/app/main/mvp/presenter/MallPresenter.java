/*
 * Requests one page of goods from ShopRepository, with optional keyword and goods-type filters;
 * GoodsListListener returns the result to MallView.showGoods.
 */
package modules.app.main.mvp.presenter;

import android.text.TextUtils;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;
import modules.app.main.mvp.contract.MallView;

import java.util.HashMap;

/**
 * 商城：按类别和关键字分页查询商品
 */
public class MallPresenter extends Presenter<MallView> {

    public void getGoodsList(String keyword, String goodsTypeId, int page, int rows) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new GoodsListListener(this));
        // The repository's params map is replaced on every request, so filters from an earlier
        // search are not carried over. A null or empty keyword or type id is left out, while page
        // and rows are always sent.
        repository.params = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            repository.params.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(goodsTypeId)) {
            repository.params.put("goodsTypeId", goodsTypeId);
        }
        repository.params.put("page", page);
        repository.params.put("rows", rows);
        CommonUtils.subscribe(repository.apiService.findGoodsList(repository.params).subscribeOn(Schedulers.io()), subscriber);
        model.disposables.add(subscriber);
    }
}
