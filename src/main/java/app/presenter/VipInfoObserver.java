package app.presenter;

import app.net.callback.ResultCallback;

import com.JALTANEX.kabayijia.bean.response.VipInfoBean;

import app.college.view.MembershipView;

/**
 * Passes the VIP price list from a successful VipInfoBean to the price view's showVipPrices; other
 * fields of the bean are not read.
 */
public class VipInfoObserver extends ResultCallback<VipInfoBean> {

    public final PricePresenter presenter;

    public VipInfoObserver(PricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VipInfoBean data) {
        presenter.view.showVipPrices(data.getListVipPrice());
    }

}
