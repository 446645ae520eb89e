/*
 * Each catalog method replaces ShopRepository.getInstance().params with a new HashMap, fills it
 * and passes it to the api call. That call subscribes on RxJava's io scheduler, and the subscriber
 * is added to requestHelper.disposables. Page results go to CarPageCallback and the category list
 * goes to CarListCallback. addCollection builds a RequestCollectionBean instead of using the map,
 * and its result goes to AddCollectionObserver.
 */
package app.presenter;

import android.text.TextUtils;

import app.api.ShopRepository;
import app.college.view.CategoryPresenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.recycler.CommonUtils;
import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles catalog browsing and collecting. The catalog requests read their parameters from the
 * repository's params map, which each request starts anew.
 */
public class CollectionPresenter extends CategoryPresenter {

    /**
     * page and rows go into the map as boxed Integers, not as the strings CollectionListPresenter
     * uses. For example, loadCatalogPage("7", 1, 20) yields catalogID "7", page 1 and rows 20.
     */
    public void loadCatalogPage(String catalogId, int page, int rows) {
        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber subscriber = new ResultSubscriber<>(new CarPageCallback(this));
        // A new map drops keys that earlier requests left and keeps a pending request's own.
        productList.params = new HashMap<>();

        productList.params.put("catalogID", catalogId);

        productList.params.put("page", page);
        productList.params.put("rows", rows);

        CommonUtils.subscribe(productList.api.getCatalogPage(productList.params)
                .subscribeOn(Schedulers.io()), subscriber);
        serviceHolder.disposables.add(subscriber);
    }

    /**
     * Sends the same request as loadCatalogPage plus a keyword entry. The keyword is put without
     * any emptiness check, so a null keyword is stored as a null map value.
     */
    public void onCatalogEmpty(String catalogId, int page, int rows, String keyword) {
        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber subscriber = new ResultSubscriber<>(new CarPageCallback(this));
        productList.params = new HashMap<>();
        productList.params.put("catalogID", catalogId);
        productList.params.put("page", page);
        productList.params.put("rows", rows);
        productList.params.put("keyword", keyword);
        CommonUtils.subscribe(productList.api.getCatalogPage(productList.params)
                .subscribeOn(Schedulers.io()), subscriber);
        serviceHolder.disposables.add(subscriber);
    }

    /**
     * Starts the category list request with a new map; parentId is added only when
     * TextUtils.isEmpty reports it non-empty, meaning not null and not "".
     */
    public void loadParentCategory() {
        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber subscriber = new ResultSubscriber<>(new CarListCallback(this));
        productList.params = new HashMap<>();
        String parentId = null;
        if (!TextUtils.isEmpty(parentId)) {
            productList.params.put("parentId", parentId);
        }
        CommonUtils.subscribe(productList.api.getCatalogList(productList.params)
                .subscribeOn(Schedulers.io()), subscriber);
        serviceHolder.disposables.add(subscriber);
    }

    public void addCollection(String resName, String resType, String resId) {
        RequestCollectionBean requestCollectionBean = new RequestCollectionBean();
        // requireNonNull throws NullPointerException when SpUtils holds no user_info object, so
        // the request is never sent.
        requestCollectionBean.setMemberID(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        requestCollectionBean.setResID(resId);
        requestCollectionBean.setResName(resName);
        requestCollectionBean.setResType(resType);

        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber<String> subscriber = new ResultSubscriber<String>(new AddCollectionObserver(this));
        // On success, AddCollectionObserver passes the response to view.showMessage.
        productList.addCollection(requestCollectionBean, subscriber);
        serviceHolder.disposables.add(subscriber);
    }
}
