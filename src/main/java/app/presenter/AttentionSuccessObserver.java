/*
 * Passes the raw success response string to attentionSuccess on the PagedPresenter view, without
 * parsing or checking it.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class AttentionSuccessObserver extends ResultCallback<String> {

    public final PagedPresenter presenter;

    public AttentionSuccessObserver(PagedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.attentionSuccess(response);
    }
}
