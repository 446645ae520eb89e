/*
 * loadUserInfo sends the given id to repository.getConfig and routes the result to ActionObserver.
 * The subscriber is tracked in the presenter's disposables.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.EventPresenter;
import app.net.callback.ResultSubscriber;

/**
 * 登录Presenter
 */

public class RegisterPresenter extends EventPresenter {

    public void loadUserInfo(String id) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new ActionObserver(this));
        repository.getConfig(id, subscriber);
        requestHelper.disposables.add(subscriber);
    }

}
