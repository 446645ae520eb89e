/*
 * Result handler for a repeated room-state request. Success goes to onLiveStateChecked, while a
 * failure runs the base handling and then closes the loading dialog.
 */
package app.module.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.LiveRoomInfoBean;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * The room state asked for again after a player error.
 */
public class LiveRetryCallback extends ResultCallback<LiveRoomInfoBean> {
    public final LivePresenter presenter;

    public LiveRetryCallback(LivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LiveRoomInfoBean data) {
        // presenter.view is used directly, so the presenter must still have a view when the reply
        // arrives.
        presenter.view.onLiveStateChecked(data);
    }

    @Override
    public void onFailure(String errorCode, String error) {
        super.onFailure(errorCode, error);
        LoadingDialog.dismissLoading();
    }
}
