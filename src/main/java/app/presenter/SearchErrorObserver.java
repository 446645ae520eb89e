/*
 * Callback for SearchCollectionPresenter requests. Success casts the data to String and shows it
 * with showMessage; a toast message is shown and then loading is hidden.
 */
package app.presenter;

import app.net.callback.ResultCallback;

/**
 * 搜索错误观察者
 */

@SuppressWarnings("unchecked")
public class SearchErrorObserver extends ResultCallback {

    public final SearchCollectionPresenter presenter;

    public SearchErrorObserver(SearchCollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.showMessage((String)data);
    }

    /**
     * super.showToast runs before hideLoading, so the message appears and the loading indicator
     * does not stay on screen.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        presenter.view.hideLoading();
    }
}
