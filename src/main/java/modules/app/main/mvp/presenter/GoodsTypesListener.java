/*
 * Sends the goods type list to MallView.showGoodsTypes for the mall screen. A failed request
 * dismisses the loading dialog before super.showToast handles the message, so the indicator does
 * not stay visible.
 */
package modules.app.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.GoodsTypeBean;

import java.util.List;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * 商品类别
 */
public class GoodsTypesListener extends ResultCallback<List<GoodsTypeBean>> {
    public final MallPresenter presenter;

    public GoodsTypesListener(MallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<GoodsTypeBean> data) {
        presenter.view.showGoodsTypes(data);
    }

    @Override
    public void showToast(String msg) {
        LoadingDialog.dismissLoading();
        super.showToast(msg);
    }
}
