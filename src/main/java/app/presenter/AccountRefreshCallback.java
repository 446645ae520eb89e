package app.presenter;

import app.net.callback.ResultCallback;

/**
 * A successful string response triggers the view's refresh, whatever the text is.
 */
public class AccountRefreshCallback extends ResultCallback {
    public final AccountPresenter presenter;

    public AccountRefreshCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        String s = (String) data;
        presenter.view.refresh();
    }
}
