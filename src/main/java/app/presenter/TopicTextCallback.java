/*
 * Callback for TopicPostPresenter requests: the successful response is cast to String and shown
 * through the view's showError.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class TopicTextCallback extends ResultCallback {
    public final TopicPostPresenter presenter;

    public TopicTextCallback(TopicPostPresenter beeViPresenter) {
        presenter = beeViPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        presenter.view.showError(msg);
    }
}
