package app.presenter;

import app.net.callback.ResultCallback;

public class TopicRefreshCallback extends ResultCallback {
    public final TopicPresenter3 presenter;

    public TopicRefreshCallback(TopicPresenter3 beeViPresenter) {
        presenter = beeViPresenter;
    }

    /**
     * Any success switches the view to its empty state; the message is not shown.
     */
    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        presenter.view.showEmpty();
    }
}
