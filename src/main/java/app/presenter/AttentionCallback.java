/*
 * Result callback for CarKindPresenter requests: on success it casts the response to a String and
 * passes it to the view's attentionSuccess.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class AttentionCallback extends ResultCallback {
    public final CarKindPresenter presenter;

    public AttentionCallback(CarKindPresenter beeViPresenter) {
        presenter = beeViPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        presenter.view.attentionSuccess(msg);
    }
}
