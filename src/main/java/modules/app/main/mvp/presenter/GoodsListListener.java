/*
 * Delivers the goods page requested by MallPresenter.getGoodsList to the view's showGoods. On
 * failure it dismisses the loading dialog and then lets super.showToast report the message.
 */
package modules.app.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;

import java.util.List;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * 商品列表
 */
public class GoodsListListener extends ResultCallback<List<GoodsInfoBean>> {
    public final MallPresenter presenter;

    public GoodsListListener(MallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<GoodsInfoBean> data) {
        presenter.view.showGoods(data);
    }

    @Override
    public void showToast(String msg) {
        LoadingDialog.dismissLoading();
        super.showToast(msg);
    }
}
