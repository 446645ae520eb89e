package app.presenter;

import app.net.callback.ResultCallback;

/**
 * Handles the result of CollectionPresenter.addCollection and passes the response string unchanged
 * to view.showMessage.
 */
public class AddCollectionObserver extends ResultCallback<String> {

    public final CollectionPresenter presenter;

    public AddCollectionObserver(CollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.showMessage(response);
    }

    /**
     * Any toast also hides loading, so the view does not stay in its loading state.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        presenter.view.hideLoading();
    }
}
