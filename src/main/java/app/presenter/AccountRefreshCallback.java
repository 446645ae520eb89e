/*
 * Success callback that casts the payload to String and then calls onLoaded on the presenter's
 * view.
 */
package app.presenter;

import app.college.view.FeedbackPresenter;
import app.net.callback.ResultCallback;

public class AccountRefreshCallback extends ResultCallback {
    public final FeedbackPresenter presenter;

    public AccountRefreshCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // A non-null payload that is not a String throws ClassCastException here, so onLoaded is
        // then not reached.
        String s = (String) data;
        presenter.view.onLoaded();
    }
}
