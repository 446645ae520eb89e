/*
 * Reports success to the PagedPresenter view through delAttentionSuccess; the response string
 * itself is dropped.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class CancelAttentionObserver extends ResultCallback<String> {

    public final PagedPresenter presenter;

    public CancelAttentionObserver(PagedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.delAttentionSuccess();
    }
}
