/*
 * Requests one page of the fan list. loadList puts page and rows into a new ShopRepository params
 * map and calls api.getFanList on RxJava's io scheduler. The subscriber is added to
 * requestHelper.disposables, and PageQueryObserver sends the rows to the view.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.CommunityFanPresenter;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.recycler.CommonUtils;
import com.JALTANEX.kabayijia.bean.response.PageBean;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PagedPresenter extends CommunityFanPresenter {

    public void loadList(int page, int rows) {
        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber<PageBean> subscriber = new ResultSubscriber<PageBean>(new PageQueryObserver(this));
        productList.params = new HashMap<>();

        // For example, loadList(1, 20) sends page 1 and rows 20 as Integers.
        productList.params.put("page", page);
        productList.params.put("rows", rows);

        CommonUtils.subscribe(productList.api.getFanList(productList.params)
                .subscribeOn(Schedulers.io()), subscriber);
        serviceHolder.disposables.add(subscriber);
    }
}
