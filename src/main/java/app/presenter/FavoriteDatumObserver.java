/*
 * Passes a successfully loaded DatumBean straight to the favorite presenter's view, which shows it
 * through showDatum.
 */
package app.presenter;

import app.net.callback.ResultCallback;

import com.JALTANEX.kabayijia.bean.response.DatumBean;

public class FavoriteDatumObserver extends ResultCallback<DatumBean> {

    public final FavoritePresenter presenter;

    public FavoriteDatumObserver(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DatumBean data) {
        presenter.view.showDatum(data);
    }

}
