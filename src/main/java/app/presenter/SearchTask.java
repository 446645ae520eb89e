/*
 * Calls repository.getConfig with the given memberid, routes the reply to AttentionObserver, and
 * adds the subscriber to the inherited requestHelper's disposables.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.SearchPresenter;
import app.net.callback.ResultSubscriber;

public class SearchTask extends SearchPresenter {
    public void search(String memberid) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new AttentionObserver(this));
        repository.getConfig(memberid, subscriber);
        this.requestHelper.disposables.add(subscriber);
    }
}
