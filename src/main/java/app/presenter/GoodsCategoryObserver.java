package app.presenter;

import app.net.callback.ResultCallback;

/**
 * Lands in the same showMessage as GoodsSearchObserver and passes the raw response string.
 */
public class GoodsCategoryObserver extends ResultCallback<String> {

    public final GoodsPresenter presenter;

    public GoodsCategoryObserver(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.showMessage(response);
    }
}
