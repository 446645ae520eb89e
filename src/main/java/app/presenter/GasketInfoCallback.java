/*
 * Callback for GasketRequest: on success the response is cast to GasketInfoBean and shown through
 * the view's showGasket.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.GasketInfoBean;

public class GasketInfoCallback extends ResultCallback {
    public final GasketRequest presenter;

    public GasketInfoCallback(GasketRequest requestPresenter) {
        presenter = requestPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        GasketInfoBean info = (GasketInfoBean) data;
        presenter.view.showGasket(info);
    }
}
