/*
 * Delivers the goods detail bean to the view's showGoodsInfo. On failure it dismisses the loading
 * dialog before delegating to super.showToast, so a failed load does not leave the indicator on
 * screen.
 */
package modules.app.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * 商品详情
 */
public class GoodsInfoListener extends ResultCallback<GoodsInfoBean> {
    public final GoodsInfoPresenter presenter;

    public GoodsInfoListener(GoodsInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GoodsInfoBean data) {
        presenter.view.showGoodsInfo(data);
    }

    @Override
    public void showToast(String msg) {
        LoadingDialog.dismissLoading();
        super.showToast(msg);
    }
}
