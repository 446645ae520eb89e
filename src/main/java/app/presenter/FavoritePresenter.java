/*
 * Adds and removes favorites for a DetailPresenter view. addFavorite builds a
 * RequestCollectionBean from the stored user_info member ID and the given resource fields, then
 * posts it through ShopRepository.addCollection. deleteFavorite sends the resource through
 * reportAction instead. Both methods add their subscriber to serviceHolder.client after starting
 * the request.
 */
package app.presenter;

import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import java.util.Objects;

import app.api.ShopRepository;
import app.college.view.DetailPresenter;
import app.log.SpUtils;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;

public class FavoritePresenter extends DetailPresenter {

    /**
     * 添加收藏
     *
     * @param collectionID
     * @param resourceType
     * @param resourceID
     */
    public void addFavorite(String collectionID, String resourceType, String resourceID) {
        RequestCollectionBean collectionBean = new RequestCollectionBean();
        //TODO 后期需要对用户是否登录进行判断，否则可能会崩溃
        UserInfoBean userInfoBean = (UserInfoBean) SpUtils.getObject("user_info");
        // Needs a stored user_info object; if it is missing, Objects.requireNonNull throws
        // NullPointerException and no request is sent.
        collectionBean.setMemberID(Objects.requireNonNull(userInfoBean).getMemberid());
        collectionBean.setResID(resourceID);
        collectionBean.setResName(collectionID);
        collectionBean.setResType(resourceType);
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        // ReportObserver shows the server reply as a message; on an error it hides the loading
        // indicator after the base toast.
        ResultSubscriber subscriber = new ResultSubscriber<>(new ReportObserver(this));
        repository.addCollection(collectionBean, subscriber);
        holder.client.add(subscriber);
    }

    /**
     * Goes through reportAction; FavoriteDeleteObserver ignores the reply, so the view gets no success
     * callback.
     */
    public void deleteFavorite(String collectionID, String resourceType, String resourceID) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new FavoriteDeleteObserver(this));
        repository.reportAction(collectionID, resourceType, resourceID, subscriber);
        holder.client.add(subscriber);
    }

}
