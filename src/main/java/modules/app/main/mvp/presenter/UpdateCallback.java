/*
 * When an update-address request succeeds, discards the returned string and calls onUpdateSuccess
 * on AddressPresenter's view.
 */
package modules.app.main.mvp.presenter;

import app.net.callback.ResultCallback;

public class UpdateCallback extends ResultCallback<String> {
    public final AddressPresenter presenter;

    public UpdateCallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.onUpdateSuccess();
    }
}
