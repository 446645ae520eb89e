/*
 * Runs two product searches. bindSearch searches by category key and bindVideoSearch by code; each
 * result goes to its own observer, and both observers pass the list to showProducts.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.RecommendPresenter;
import app.net.callback.ResultSubscriber;

public class ItemPresenter extends RecommendPresenter {

    public void bindSearch(String key) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new ItemListObserver(this));
        // Both searches pass the constant string "0" as the second argument, so they differ only
        // in the repository method and the value searched.
        repository.searchProductsByCategory(key, "0", subscriber);
        // Each call adds a new subscriber to the presenter's disposables, so repeated searches add
        // one entry per request.
        requestHelper.disposables.add(subscriber);
    }

    public void bindVideoSearch(String code) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new ItemCodeListObserver(this));
        repository.searchProducts(code, "0", subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
