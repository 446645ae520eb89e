/*
 * Passes the success response string, unparsed, to showError on the PagedPresenter view.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class KeywordObserver extends ResultCallback<String> {

    public final PagedPresenter presenter;

    public KeywordObserver(PagedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.showError(response);
    }
}
