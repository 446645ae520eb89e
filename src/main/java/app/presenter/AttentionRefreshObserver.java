/*
 * Ignores the response body; on success it only calls onLoaded on the SearchTask view.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class AttentionRefreshObserver extends ResultCallback<String> {

    public final SearchTask presenter;

    public AttentionRefreshObserver(SearchTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.onLoaded();
    }
}
