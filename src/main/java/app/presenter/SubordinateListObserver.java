/*
 * Passes a successful raw List result, unchecked, to showProducts on the view of a ListPresenter.
 */
package app.presenter;

import app.net.callback.ResultCallback;

import java.util.List;

import app.college.view.FavoriteView;

public class SubordinateListObserver extends ResultCallback<List> {

    public final ListPresenter presenter;

    public SubordinateListObserver(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List data) {
        presenter.view.showProducts(data);
    }

}
