/*
 * Passes the parsed GoodsInfoBean from GoodsPresenter.loadDetails straight to the view's
 * showGoodsDetail, with no null check or change.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;

public class GoodsInfoObserver extends ResultCallback<GoodsInfoBean> {

    public final GoodsPresenter presenter;

    public GoodsInfoObserver(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GoodsInfoBean response) {
        presenter.view.showGoodsDetail(response);
    }
}
