/*
 * Drives the home screen's requests: a topic page, two product searches, adding a collection and a
 * cancelCollection call made with a title. Each method takes the ShopRepository singleton and
 * wraps a dedicated observer in a ResultSubscriber, so the reply reaches this presenter's view. It
 * then starts the request and adds the subscriber to the inherited requestHelper's disposables.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.HomePresenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import app.recycler.CommonUtils;

public class HomeTopicPresenter extends HomePresenter {
    public void loadTopicList(int page, int rows, int type) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new HomePageObserver(this));
        // A new map replaces the singleton's shared params field; whatever the arguments, topicID
        // is sent as the string "2".
        repository.params = new HashMap<>();
        repository.params.put("page", page);
        repository.params.put("rows", rows);
        repository.params.put("type", type);
        repository.params.put("topicID", "2");
        CommonUtils.subscribe(repository.api.getTopicIndex(repository.params).subscribeOn(Schedulers.io()), subscriber);
        this.requestHelper.disposables.add(subscriber);
    }

    public void loadRecommend() {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new RowsObserver(this));
        // Passes null and "0" to searchProducts, and RowsObserver receives the reply.
        repository.searchProducts(null, "0", subscriber);
        this.requestHelper.disposables.add(subscriber);
    }

    public void loadDefault() {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new CategoryProductsObserver(this));
        // Same arguments as loadRecommend, but CategoryProductsObserver shows the reply as products.
        repository.searchProductsByCategory(null, "0", subscriber);
        this.requestHelper.disposables.add(subscriber);
    }

    public void addCollection(String title, String desc, String memberid) {
        RequestCollectionBean bean = new RequestCollectionBean();
        // requireNonNull throws NullPointerException when no user_info object is stored, so
        // nothing is sent in that case.
        bean.setMemberID(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        bean.setResID(memberid);
        bean.setResName(title);
        bean.setResType(desc);
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new CollectionSearchObserver(this));
        repository.addCollection(bean, subscriber);
        this.requestHelper.disposables.add(subscriber);
    }

    public void loadDetail(String title) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new DetailRefreshObserver(this));
        // The title argument is what cancelCollection receives; on success, DetailRefreshObserver
        // calls showLoading.
        repository.cancelCollection(title, subscriber);
        this.requestHelper.disposables.add(subscriber);
    }
}
