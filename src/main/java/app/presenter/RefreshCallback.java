/*
 * Callback for CarKindPresenter requests: a successful String response makes the view show its
 * empty state via showEmpty.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class RefreshCallback extends ResultCallback {
    public final CarKindPresenter presenter;

    public RefreshCallback(CarKindPresenter beeViPresenter) {
        presenter = beeViPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        presenter.view.showEmpty();
    }
}
