/*
 * Gives the raw List from a successful HomeTopicPresenter request to HomeView.showProducts.
 */
package app.presenter;

import app.college.view.HomeView;
import app.net.callback.ResultCallback;

import java.util.List;

public class RowsObserver extends ResultCallback<List> {

    public final HomeTopicPresenter presenter;

    public RowsObserver(HomeTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List response) {

        HomeView view = presenter.view;
        view.showProducts(response);
    }

    /**
     * After the base showToast runs with msg, this calls onLoaded on the same view.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        presenter.view.onLoaded();
    }
}
