/*
 * Sends a report with the given code, title and id through the shared repository. The request's
 * subscriber is registered so the presenter's request helper can dispose it with its other
 * requests.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.MessagePresenter;
import app.net.callback.ResultSubscriber;

public class CollectSubmitPresenter extends MessagePresenter {
    public void submitCollect(String code, String title, String id) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new EmptyStringObserver(this));
        repository.reportAction(
                code,
                title,
                id,
                subscriber
        );
        requestHelper.disposables.add(subscriber);
    }
}
