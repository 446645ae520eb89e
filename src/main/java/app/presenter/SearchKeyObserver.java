/*
 * Success callback for SearchPresenter that casts the returned data to String and shows it through
 * the view's showToast.
 */
package app.presenter;

import app.net.callback.ResultCallback;

/**
 * 纯搜索关键字的获取观察者
 */
@SuppressWarnings("unchecked")
public class SearchKeyObserver extends ResultCallback {

    public final SearchPresenter presenter;

    public SearchKeyObserver(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        String key = (String)data;
        presenter.view.showToast(key);
    }
}
