/*
 * Hands the raw List from a successful OrderPresenter request to the ProfileView's showDatumList;
 * with a raw List type, element types are not checked.
 */
package app.presenter;

import app.college.view.ProfileView;
import app.net.callback.ResultCallback;

import java.util.List;

public class ListObserver extends ResultCallback<List> {

    public final OrderPresenter presenter;

    public ListObserver(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List response) {
        ProfileView view = presenter.view;
        view.showDatumList(response);
    }
}
