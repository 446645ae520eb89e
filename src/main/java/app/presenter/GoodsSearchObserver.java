package app.presenter;

import app.net.callback.ResultCallback;

public class GoodsSearchObserver extends ResultCallback<String> {

    public final GoodsPresenter presenter;

    public GoodsSearchObserver(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shares view.showMessage with GoodsCategoryObserver and passes the raw response string
     * unchanged.
     */
    @Override
    public void onSuccess(String response) {

        presenter.view.showMessage(response);
    }
}
