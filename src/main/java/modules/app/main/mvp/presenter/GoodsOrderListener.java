/*
 * Passes the order returned by the order request to the view's onOrderCreated. On failure it first
 * dismisses the loading dialog, then hands the message to super.showToast.
 */
package modules.app.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * 商城下单
 */
public class GoodsOrderListener extends ResultCallback<GoodOrderInfoBean> {
    public final GoodsInfoPresenter presenter;

    public GoodsOrderListener(GoodsInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GoodOrderInfoBean data) {
        presenter.view.onOrderCreated(data);
    }

    @Override
    public void showToast(String msg) {
        LoadingDialog.dismissLoading();
        super.showToast(msg);
    }
}
