/*
 * Success callback for SearchPresenter requests. It casts the returned data to String, so
 * non-String data throws ClassCastException, and then calls the view's onLoaded.
 */
package app.presenter;

import app.net.callback.ResultCallback;

/**
 * 刷新观察者
 */
@SuppressWarnings("unchecked")
public class VerifyMobileObserver extends ResultCallback {

    public final SearchPresenter presenter;

    public VerifyMobileObserver(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        String result = (String)data;
        presenter.view.onLoaded();
    }
}
