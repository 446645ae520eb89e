/*
 * Passes room info carrying the renewed play address to the view's onLiveUrlRefreshed. On failure
 * it keeps the base error handling and then dismisses the loading dialog so it does not stay on
 * screen.
 */
package app.module.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.LiveRoomInfoBean;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * A fresh play address for the room.
 */
public class LiveRoomCallback extends ResultCallback<LiveRoomInfoBean> {
    public final LivePresenter presenter;

    public LiveRoomCallback(LivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LiveRoomInfoBean data) {
        presenter.view.onLiveUrlRefreshed(data);
    }

    @Override
    public void onFailure(String errorCode, String error) {
        super.onFailure(errorCode, error);
        LoadingDialog.dismissLoading();
    }
}
