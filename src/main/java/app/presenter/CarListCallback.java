/*
 * Callback for CollectionPresenter list requests: a successful response is cast to a raw List and
 * shown with showProducts, and an error toast also hides the view's loading state.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import app.college.view.CategoryView;

import java.util.List;

public class CarListCallback extends ResultCallback {
    public final CollectionPresenter presenter;

    public CarListCallback(CollectionPresenter discoverPresenter) {
        presenter = discoverPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        List pageBean = (List) data;
        presenter.view.showProducts(pageBean);
    }

    @Override
    public void showToast(String error) {
        super.showToast(error);
        presenter.view.hideLoading();
    }
}
