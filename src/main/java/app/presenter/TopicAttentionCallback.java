package app.presenter;

import app.net.callback.ResultCallback;

public class TopicAttentionCallback extends ResultCallback {
    public final TopicPresenter3 presenter;

    public TopicAttentionCallback(TopicPresenter3 beeViPresenter) {
        presenter = beeViPresenter;
    }

    /**
     * Forwards the success message unchanged to attentionSuccess on the view.
     */
    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        presenter.view.attentionSuccess(msg);
    }
}
