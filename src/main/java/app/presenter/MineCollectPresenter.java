/*
 * Queries and adds collections for the signed-in member. queryCollections fills a reused
 * RequestCollectionBean and sends it to getCollections on the IO scheduler, with TopicPageCallback
 * handling results; addCollection sends a fresh bean through repository.addCollection to
 * TopicStringCallback.
 */
package app.presenter;

import app.net.callback.ResultSubscriber;
import app.log.SpUtils;
import app.api.ShopRepository;
import app.college.view.CollectPresenter;
import app.recycler.CommonUtils;
import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import java.util.Objects;
import io.reactivex.schedulers.Schedulers;

public class MineCollectPresenter extends CollectPresenter {

    /**
     * Reused by queryCollections; onViewAttached replaces it, and each query overwrites the fields
     * it sets.
     */
    public RequestCollectionBean collectionBean;

    @Override
    public void onViewAttached() {
        collectionBean = new RequestCollectionBean();
    }

    public void queryCollections(String searchKey, String targetType, String searchType, int page, int pageSize) {
        // Covers a query made before onViewAttached has run.
        if (collectionBean == null) {
            collectionBean = new RequestCollectionBean();
        }
        // requireNonNull throws NullPointerException when no user_info object is stored.
        collectionBean.setMemberID(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        // Page values go out as text, so page 2 with pageSize 20 sends "2" and "20".
        collectionBean.setPage(String.valueOf(page));
        collectionBean.setRows(String.valueOf(pageSize));
        collectionBean.setResName(searchKey);
        collectionBean.setParentID(searchType);
        collectionBean.setResType(targetType);
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new TopicPageCallback(this));
        CommonUtils.subscribe(repository.apiService.getCollections(collectionBean).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }

    public void addCollection(String targetType, String searchType, String searchKey) {
        // A local bean shadows the field, so adding leaves the query bean untouched; here
        // targetType becomes ResName and searchType becomes ResType.
        RequestCollectionBean collectionBean = new RequestCollectionBean();
        collectionBean.setMemberID(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        collectionBean.setResID(searchKey);
        collectionBean.setResName(targetType);
        collectionBean.setResType(searchType);
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new TopicStringCallback(this));
        repository.addCollection(collectionBean, subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
