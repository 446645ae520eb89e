/*
 * Success callback for the VIP price list. It casts the data to VipInfoBean and passes the bean's
 * listVipPrice to the view's showVipPrices.
 */
package app.presenter;

import app.college.view.VipView;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.VipInfoBean;

/**
 * VIP价格列表观察者
 */
@SuppressWarnings("unchecked")
public class VipPriceObserver extends ResultCallback {

    public final VipOrderPresenter presenter;

    public VipPriceObserver(VipOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        VipInfoBean vipInfoBean = (VipInfoBean) data;
        // Only the price list reaches the view; the rest of the VipInfoBean is dropped.
        presenter.view.showVipPrices(vipInfoBean.getListVipPrice());
    }
}
