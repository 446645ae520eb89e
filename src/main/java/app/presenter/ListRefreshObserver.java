package app.presenter;

import app.net.callback.ResultCallback;

import java.util.List;

import app.college.view.FavoriteView;

/**
 * Same handling as SubordinateListObserver: the view must implement FavoriteView, and the list is passed
 * unchecked.
 */
public class ListRefreshObserver extends ResultCallback<List> {

    public final ListPresenter presenter;

    public ListRefreshObserver(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List data) {
        presenter.view.showProducts(data);
    }

}
