package app.presenter;

import app.net.callback.ResultCallback;

public class AttentionObserver extends ResultCallback<String> {

    public final SearchTask presenter;

    public AttentionObserver(SearchTask presenter) {
        this.presenter = presenter;
    }

    /**
     * Passes the raw response string to showToast on the SearchTask view.
     */
    @Override
    public void onSuccess(String response) {
        presenter.view.showToast(response);
    }
}
