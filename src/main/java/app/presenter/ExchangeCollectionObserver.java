/*
 * Keeps the CollectionListPresenter whose view gets both the success message and, after the base
 * toast, a hideLoading call.
 */
package app.presenter;

import app.net.callback.ResultCallback;

/**
 * Handles the result of CollectionListPresenter.addCollection; success goes to showMessage.
 */
public class ExchangeCollectionObserver extends ResultCallback<String> {

    public final CollectionListPresenter presenter;

    public ExchangeCollectionObserver(CollectionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {

        presenter.view.showMessage(response);
    }

    /**
     * The base showToast handles msg first; only then is loading hidden.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        presenter.view.hideLoading();
    }
}
