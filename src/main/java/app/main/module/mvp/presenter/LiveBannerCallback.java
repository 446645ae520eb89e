/*
 * Result callback for the banner request started in LiveClassRoomPresenter.cancelRequests; a
 * successful answer goes straight to the view's showBanner, and failures keep the inherited
 * handling.
 */
package app.main.module.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.LiveBannerDataBean;

import app.net.callback.ResultCallback;

public class LiveBannerCallback extends ResultCallback<LiveBannerDataBean> {
    public final LiveClassRoomPresenter presenter;

    public LiveBannerCallback(LiveClassRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LiveBannerDataBean data) {
        presenter.view.showBanner(data);
    }
}
