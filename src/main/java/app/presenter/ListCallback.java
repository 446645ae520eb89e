/*
 * Callback for ListRequest: a successful response is cast to a raw List of merchants and handed to
 * the view's showProviders.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import app.college.view.ProviderView;

import java.util.List;

public class ListCallback extends ResultCallback {
    public final ListRequest presenter;

    public ListCallback(ListRequest requestPresenter) {
        presenter = requestPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        List merchants = (List) data;
        presenter.view.showProviders(merchants);
    }
}
