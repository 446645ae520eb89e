/*
 * Callback for TopicPostPresenter requests: a successful String response makes the view show its
 * empty state via showEmpty.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class TopicRefreshCallback extends ResultCallback {
    public final TopicPostPresenter presenter;

    public TopicRefreshCallback(TopicPostPresenter beeViPresenter) {
        presenter = beeViPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        presenter.view.showEmpty();
    }
}
