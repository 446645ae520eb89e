/*
 * Callback for CarKindPresenter requests: on success the String response is read and the view's
 * delAttentionSuccess is called.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class UnattentionCallback extends ResultCallback {
    public final CarKindPresenter presenter;

    public UnattentionCallback(CarKindPresenter beeViPresenter) {
        presenter = beeViPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        presenter.view.delAttentionSuccess();
    }
}
