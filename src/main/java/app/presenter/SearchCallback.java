/*
 * Callback for CarKindPresenter requests: the successful response is cast to String and shown
 * through the view's showError.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class SearchCallback extends ResultCallback {
    public final CarKindPresenter presenter;

    public SearchCallback(CarKindPresenter beeViPresenter) {
        presenter = beeViPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        presenter.view.showError(msg);
    }
}
