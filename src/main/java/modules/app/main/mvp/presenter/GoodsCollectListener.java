/*
 * Handles the request from GoodsInfoPresenter.collect. The returned string is passed to the view
 * as the new collection id. On failure, the loading dialog is dismissed and the view gets
 * onCollectionFailed before super shows the message.
 */
package modules.app.main.mvp.presenter;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * 收藏视频，失败时恢复未收藏状态
 */
public class GoodsCollectListener extends ResultCallback<String> {
    public final GoodsInfoPresenter presenter;

    public GoodsCollectListener(GoodsInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.updateCollectionId(data);
    }

    @Override
    public void showToast(String msg) {
        LoadingDialog.dismissLoading();
        presenter.view.onCollectionFailed();
        super.showToast(msg);
    }
}
