/*
 * When a delete-address request succeeds, ignores the returned string and notifies
 * AddressPresenter's view through onDeleteSuccess.
 */
package modules.app.main.mvp.presenter;

import app.net.callback.ResultCallback;

public class DeleteCallback extends ResultCallback<String> {
    public final AddressPresenter presenter;

    public DeleteCallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.onDeleteSuccess();
    }
}
