/*
 * Shows a successful reply as a message on the catalog view; for errors it shows the base toast
 * and then hides loading, as ReportObserver does.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class ResultObserver extends ResultCallback<String> {

    public final CatalogPresenter presenter;

    public ResultObserver(CatalogPresenter presenter) {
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
