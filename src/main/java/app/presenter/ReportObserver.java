/*
 * Shows a successful reply as a message on the favorite view; on an error it keeps the base toast
 * and then hides loading.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class ReportObserver extends ResultCallback<String> {

    public final FavoritePresenter presenter;

    public ReportObserver(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.showMessage(data);
    }

    @Override
    public void showToast(String errorMessage) {
        super.showToast(errorMessage);
        presenter.view.hideLoading();
    }

}
