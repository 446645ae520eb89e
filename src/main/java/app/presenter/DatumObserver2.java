package app.presenter;

import app.net.callback.ResultCallback;

import com.JALTANEX.kabayijia.bean.response.DatumBean;

public class DatumObserver2 extends ResultCallback<DatumBean> {

    public final FavoritePresenter presenter;

    public DatumObserver2(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The bean reaches the view exactly as received from the server.
     */
    @Override
    public void onSuccess(DatumBean data) {
        presenter.view.showDatum(data);
    }

}
