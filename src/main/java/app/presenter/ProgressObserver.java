/*
 * Turns a successful string reply into a loading call on the view of the FavoritePresenter it was
 * built with.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class ProgressObserver extends ResultCallback<String> {

    public final FavoritePresenter presenter;

    public ProgressObserver(FavoritePresenter presenter) {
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
