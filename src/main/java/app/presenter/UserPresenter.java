/*
 * Binds a third-party account for a BasePresenter view. bindThirdParty is sent with the given
 * fields, and on success LoginUserObserver reloads and stores the user profile.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.BasePresenter;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;

public class UserPresenter extends BasePresenter {

    public void loadFavoriteStatus(String iconurl, String resourceType, String userID) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new LoginUserObserver(this));
        repository.bindThirdParty(iconurl, resourceType, userID, subscriber);
        holder.client.add(subscriber);
    }

}
