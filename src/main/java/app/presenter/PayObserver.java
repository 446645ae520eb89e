/*
 * On success, calls the register view's onLoaded and ignores the returned string.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class PayObserver extends ResultCallback<String> {

    public final RegisterPresenter presenter;

    public PayObserver(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.onLoaded();
    }

}
