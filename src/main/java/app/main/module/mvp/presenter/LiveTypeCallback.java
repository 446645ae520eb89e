/*
 * Callback for the video catalog request from cancelRequests; on success the list of types goes
 * unchanged to the view's showTypes, and failures keep the inherited handling.
 */
package app.main.module.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.DatumProductBean;

import app.net.callback.ResultCallback;

import java.util.List;

public class LiveTypeCallback extends ResultCallback<List<DatumProductBean>> {
    public final LiveClassRoomPresenter presenter;

    public LiveTypeCallback(LiveClassRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<DatumProductBean> data) {
        presenter.view.showTypes(data);
    }
}
