/*
 * Adds a resource to the stored member's collection. It builds a request bean from the cached user
 * info and the given name, type and id, sends it through the repository, and keeps the subscriber
 * for later disposal. The outcome goes to SearchErrorObserver.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.ProductSearchPresenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.response.SearchListBean;
import com.JALTANEX.kabayijia.bean.response.SearchResultBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import java.util.List;
import java.util.Objects;

public class SearchCollectionPresenter extends ProductSearchPresenter {
    public List<SearchListBean> searchList;
    public SearchResultBean searchResult;
    public List<SearchListBean> searchItems;
    public SearchResultBean searchData;

    public void addCollection(String resName, String resType, String resId) {
        RequestCollectionBean collectionBean = new RequestCollectionBean();
        // Needs the user_info object that UserInfoCallback saves; without it requireNonNull throws
        // NullPointerException before any request is sent.
        collectionBean.setMemberID(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        collectionBean.setResID(resId);
        collectionBean.setResName(resName);
        collectionBean.setResType(resType);
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new SearchErrorObserver(this));
        repository.addCollection(collectionBean, subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
