package app.presenter;

import app.college.view.FeedbackPresenter;
import app.net.callback.ResultCallback;

/**
 * Casts the success payload to String and passes it to showToast.
 */
public class AccountStringCallback extends ResultCallback {
    public final FeedbackPresenter presenter;

    public AccountStringCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        presenter.view.showToast(msg);
    }
}
