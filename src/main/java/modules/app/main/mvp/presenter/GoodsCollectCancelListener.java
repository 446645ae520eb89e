/*
 * Handles the cancel-collection request from GoodsInfoPresenter.cancelCollect. Both success and
 * failure dismiss the loading dialog; success then tells the view the collection is cleared, and
 * failure falls through to super.showToast.
 */
package modules.app.main.mvp.presenter;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * 取消收藏视频
 */
public class GoodsCollectCancelListener extends ResultCallback<String> {
    public final GoodsInfoPresenter presenter;

    public GoodsCollectCancelListener(GoodsInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialog.dismissLoading();
        presenter.view.onCollectionCleared();
    }

    @Override
    public void showToast(String msg) {
        LoadingDialog.dismissLoading();
        super.showToast(msg);
    }
}
