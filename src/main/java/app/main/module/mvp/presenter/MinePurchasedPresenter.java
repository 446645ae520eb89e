/*
 * Presenter for purchased courses. getPurchasedList sends page and rows as strings in a
 * RequestPageBean and hands the result to PurchasedPageCallback. addCollection builds a collection
 * request from the stored user_info and lets PurchasedCollectCallback update the row that was
 * clicked.
 */
package app.main.module.mvp.presenter;

import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.request.RequestPageBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.log.SpUtils;
import app.main.module.mvp.view.MinePurchasedView;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 已购课程: one page of the member's purchases, and collecting one of them.
 */
public class MinePurchasedPresenter extends Presenter<MinePurchasedView> {

    public void getPurchasedList(int page, int rows, String liveFlag) {
        RequestPageBean pageRequest = new RequestPageBean();
        // Page and rows are sent as strings, e.g. page 2 and rows 10 become "2" and "10".
        pageRequest.setPage(String.valueOf(page));
        pageRequest.setRows(String.valueOf(rows));
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new PurchasedPageCallback(this));
        CommonUtils.subscribe(repository.api.getPurchasedList(pageRequest).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }

    public void addCollection(String resName, String resType, String resId) {
        RequestCollectionBean collectionBean = new RequestCollectionBean();
        // user_info must be stored as a UserInfoBean: if it is missing or cannot be read back,
        // getObject gives null and requireNonNull throws NullPointerException before any request
        // is made.
        collectionBean.setMemberID(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        collectionBean.setResID(resId);
        collectionBean.setResName(resName);
        collectionBean.setResType(resType);
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new PurchasedCollectCallback(this));
        repository.addCollection(collectionBean, subscriber);
        // The subscriber is registered with the presenter's other requests after addCollection is
        // handed it.
        requestHelper.disposables.add(subscriber);
    }
}
