/*
 * Success callback for SearchPresenter requests. It casts the returned data to String, so
 * non-String data throws ClassCastException, and then calls the view's onDismiss.
 */
package app.presenter;

import app.net.callback.ResultCallback;

/**
 * 加载完成观察者
 */
@SuppressWarnings("unchecked")
public class LoadFinishObserver extends ResultCallback {

    public final SearchPresenter presenter;

    public LoadFinishObserver(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        String result = (String)data;
        presenter.view.onDismiss();
    }
}
