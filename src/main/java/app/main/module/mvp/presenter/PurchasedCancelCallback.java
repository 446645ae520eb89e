/*
 * Callback for cancelling a collection: success tells the view through onCollectionCancelled and
 * ignores the returned text, while failures keep the inherited handling.
 */
package app.main.module.mvp.presenter;

import app.net.callback.ResultCallback;

public class PurchasedCancelCallback extends ResultCallback<String> {
    public final MinePurchasedPresenter presenter;

    public PurchasedCancelCallback(MinePurchasedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.onCollectionCancelled();
    }
}
