package app.presenter;

import app.net.callback.ResultCallback;

public class GoodsLoadObserver extends ResultCallback<String> {

    public final GoodsPresenter presenter;

    public GoodsLoadObserver(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The response content is unused; success alone triggers view.onCancel().
     */
    @Override
    public void onSuccess(String response) {
        presenter.view.onCancel();
    }
}
