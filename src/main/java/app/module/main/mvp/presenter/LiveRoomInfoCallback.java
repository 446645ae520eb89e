/*
 * Result handler for loadLiveRoomInfo; a failure runs the base handling and dismisses the loading
 * dialog.
 */
package app.module.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.LiveRoomInfoBean;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * Keeps the room's chat address for the socket, then gives the room to the view.
 */
public class LiveRoomInfoCallback extends ResultCallback<LiveRoomInfoBean> {
    public final LivePresenter presenter;

    public LiveRoomInfoCallback(LivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LiveRoomInfoBean data) {
        // A null body leaves the previous socketUrl in place but is still passed to the view,
        // which must accept null.
        if (data != null) {
            presenter.socketUrl = data.getChatUrl();
        }
        presenter.view.onLiveRoomInfo(data);
    }

    @Override
    public void onFailure(String errorCode, String error) {
        super.onFailure(errorCode, error);
        LoadingDialog.dismissLoading();
    }
}
