/*
 * Result of the default-address lookup started by GoodsInfoPresenter.loadAddress. The address goes
 * to showAddress. On failure, the loading dialog that was opened before the lookup is dismissed
 * and the message is handed to super.
 */
package modules.app.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.AddressBean;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * 默认收货地址，没有时为 null
 */
public class GoodsAddressListener extends ResultCallback<AddressBean> {
    public final GoodsInfoPresenter presenter;

    public GoodsAddressListener(GoodsInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AddressBean data) {
        presenter.view.showAddress(data);
    }

    @Override
    public void showToast(String msg) {
        LoadingDialog.dismissLoading();
        super.showToast(msg);
    }
}
