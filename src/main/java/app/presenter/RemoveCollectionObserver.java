/*
 * On success it calls showLoading on the CollectionPresenter view and discards the response
 * string.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class RemoveCollectionObserver extends ResultCallback<String> {

    public final CollectionPresenter presenter;

    public RemoveCollectionObserver(CollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.showLoading();
    }
}
