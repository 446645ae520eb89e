/*
 * Issues catalog requests for a DatumListPresenter view: it fetches a paged catalog listing and
 * adds a collection record for the stored user. Each method wraps an observer that routes the
 * reply back to this presenter's view in a ResultSubscriber, starts the request, and then adds the
 * subscriber to serviceHolder.client.
 */
package app.presenter;

import android.text.TextUtils;

import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import java.util.HashMap;
import java.util.Objects;

import app.api.ShopRepository;
import app.college.view.DatumListPresenter;
import app.log.SpUtils;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

public class CatalogPresenter extends DatumListPresenter {

    /**
     * Sends catalogID, page and rows, and adds keyword only when resourceName is neither null nor
     * zero-length; for example, a null resourceName requests the plain page.
     */
    public void loadCatalogPage(String collectionID, int page, int rows, String resourceName) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new CatalogPageObserver(this));
        // Start a new params map on the singleton first so keys from earlier requests are not sent.
        repository.params = new HashMap<>();
        repository.params.put("catalogID", collectionID);
        repository.params.put("page", page);
        repository.params.put("rows", rows);
        if (!TextUtils.isEmpty(resourceName)) {
            repository.params.put("keyword", resourceName);
        }
        CommonUtils.subscribe(repository.apiService.getCatalogPage(repository.params).subscribeOn(Schedulers.io()), subscriber);
        holder.client.add(subscriber);
    }

    public void addCollectionRecord(String collectionID, String resourceType, String resourceID) {
        RequestCollectionBean collectionBean = new RequestCollectionBean();
        //TODO 后期需要对用户是否登录进行判断，否则可能会崩溃
        UserInfoBean userInfoBean = (UserInfoBean) SpUtils.getObject("user_info");
        // Needs a stored user_info object; if none is stored, Objects.requireNonNull throws
        // NullPointerException before any request is built.
        collectionBean.setMemberID(Objects.requireNonNull(userInfoBean).getMemberid());
        collectionBean.setResID(resourceID);
        // The collection ID goes into the resource-name field of the bean.
        collectionBean.setResName(collectionID);
        collectionBean.setResType(resourceType);
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        // ResultObserver shows the reply as a message; on an error it shows the base toast and
        // then hides loading.
        ResultSubscriber subscriber = new ResultSubscriber<>(new ResultObserver(this));
        repository.addCollection(collectionBean, subscriber);
        holder.client.add(subscriber);
    }

}
