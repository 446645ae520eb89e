/*
 * Loads a car model's configuration: loadCarModel passes the model number to the repository's
 * getConfig with a subscriber wrapping AccountStringCallback, and registers that subscriber in
 * requestHelper.disposables.
 */
package app.presenter;

import app.net.callback.ResultSubscriber;
import app.api.ShopRepository;
import app.college.view.FeedbackPresenter;

public class CarModelPresenter extends FeedbackPresenter {

    public void loadCarModel(String modelNo) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new AccountStringCallback(this));
        repository.getConfig(modelNo, subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
