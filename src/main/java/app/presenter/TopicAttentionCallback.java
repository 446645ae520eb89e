/*
 * Callback for TopicPostPresenter follow requests: on success the response is cast to a String and
 * passed to the view's attentionSuccess.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class TopicAttentionCallback extends ResultCallback {
    public final TopicPostPresenter presenter;

    public TopicAttentionCallback(TopicPostPresenter beeViPresenter) {
        presenter = beeViPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        presenter.view.attentionSuccess(msg);
    }
}
