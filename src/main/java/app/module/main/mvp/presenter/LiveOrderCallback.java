/*
 * Result handler for LivePresenter.createOrder. A created order goes to the view's onOrderCreated,
 * while a failure runs the base error handling and then closes the loading dialog that
 * PayTypeDialog opened.
 */
package app.module.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

public class LiveOrderCallback extends ResultCallback<OrderAndPayInfoBean> {
    public final LivePresenter presenter;

    public LiveOrderCallback(LivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderAndPayInfoBean data) {
        presenter.view.onOrderCreated(data);
    }

    @Override
    public void onFailure(String errorCode, String error) {
        super.onFailure(errorCode, error);
        LoadingDialog.dismissLoading();
    }
}
