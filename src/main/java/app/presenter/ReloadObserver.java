/*
 * On success it calls showLoading on the CollectionListPresenter view; the response string is
 * ignored.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class ReloadObserver extends ResultCallback<String> {

    public final CollectionListPresenter presenter;

    public ReloadObserver(CollectionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.showLoading();
    }
}
