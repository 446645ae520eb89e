/*
 * Callback for CollectSubmitPresenter requests. On success it hides the view's loading indicator;
 * on a toast message it shows the toast and then the view's empty state.
 */
package app.presenter;

import app.net.callback.ResultCallback;

@SuppressWarnings("unchecked")
public class ErrorNotifyObserver extends ResultCallback {

    public final CollectSubmitPresenter presenter;

    public ErrorNotifyObserver(CollectSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.hideLoading();
    }

    /**
     * super.showToast runs first so the message is still shown before the view switches to its
     * empty state.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        presenter.view.showEmpty();
    }

}
