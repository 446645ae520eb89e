/*
 * Links a string request from CatalogPresenter to its view's loading indicator; ProgressObserver
 * handles FavoritePresenter the same way.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class RefreshObserver extends ResultCallback<String> {

    public final CatalogPresenter presenter;

    public RefreshObserver(CatalogPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Payload unused; any success is reported as showLoading.
     */
    @Override
    public void onSuccess(String data) {
        presenter.view.showLoading();
    }

}
