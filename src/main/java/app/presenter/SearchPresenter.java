/*
 * searchProblems sends the given keyword to repository.getConfig, and SearchKeyObserver shows the
 * returned string as a toast.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.GalleryPresenter;
import app.net.callback.ResultSubscriber;

/**
 * 搜索Presenter
 */

public class SearchPresenter extends GalleryPresenter {

    /**
     * 搜索关键字
     */
    public void searchProblems(String keep) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new SearchKeyObserver(this));
        repository.getConfig(keep, subscriber);
        // The subscriber is kept in requestHelper.disposables together with the presenter's other
        // requests.
        requestHelper.disposables.add(subscriber);

    }

}
