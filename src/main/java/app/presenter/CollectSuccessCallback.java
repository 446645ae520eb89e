/*
 * Success callback that casts the payload to String and then calls showLoading on the search
 * presenter's view.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class CollectSuccessCallback extends ResultCallback {
    public final SearchCollectionPresenter presenter;

    public CollectSuccessCallback(SearchCollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        String result = (String) data;
        presenter.view.showLoading();
    }
}
