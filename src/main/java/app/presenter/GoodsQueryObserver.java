/*
 * On success it ignores the response and calls onFailure on the GoodsPresenter view.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class GoodsQueryObserver extends ResultCallback<String> {

    public final GoodsPresenter presenter;

    public GoodsQueryObserver(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {

        presenter.view.onFailure();
    }
}
