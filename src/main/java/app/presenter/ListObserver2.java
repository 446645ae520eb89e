package app.presenter;

import app.net.callback.ResultCallback;

import java.util.List;

import app.college.view.FavoriteView;

/**
 * The raw list is passed without element checks; presenter.view must implement FavoriteView or the
 * cast throws.
 */
public class ListObserver2 extends ResultCallback<List> {

    public final ListPresenter presenter;

    public ListObserver2(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List data) {
        ((FavoriteView) presenter.view).showProducts(data);
    }

}
