/*
 * Callback for TopicPostPresenter requests: on success the String response is read and the view's
 * delAttentionSuccess is called.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class TopicDeleteCallback extends ResultCallback {
    public final TopicPostPresenter presenter;

    public TopicDeleteCallback(TopicPostPresenter beeViPresenter) {
        presenter = beeViPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        presenter.view.delAttentionSuccess();
    }
}
