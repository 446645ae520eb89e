package app.presenter;

import app.net.callback.ResultCallback;

/**
 * Casts the success payload to String and passes it to showResult.
 */
public class AccountStringCallback extends ResultCallback {
    public final AccountPresenter presenter;

    public AccountStringCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        presenter.view.showResult(msg);
    }
}
