/*
 * Callback for CollectSubmitPresenter requests. Success hides the view's loading indicator; a
 * toast message is shown through the base class and then the view's empty state appears.
 */
package app.presenter;

import app.net.callback.ResultCallback;

@SuppressWarnings("unchecked")
public class ErrorObserver extends ResultCallback {

    public final CollectSubmitPresenter presenter;

    public ErrorObserver(CollectSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.hideLoading();
    }

    /**
     * The empty state is shown after the base toast, so a failed request leaves the view empty
     * rather than loading.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        presenter.view.showEmpty();
    }
}
