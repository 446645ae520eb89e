/*
 * Requests an order's details and its payment info through the ShopRepository singleton, and
 * starts a WeChat payment from prepared pay info. Each request gets its own subscriber and
 * callback, OrderInfoCallback or OrderPayInfoCallback, which passes the result to the view, and
 * each subscriber is added to requestManager.disposables.
 */
package app.shop.core.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import app.shop.core.mvp.contract.OrderInfoView;
import app.util.UiUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 订单详情：查询订单、获取支付信息、微信支付
 */
public class OrderInfoPresenter extends Presenter<OrderInfoView> {

    public void loadOrderInfo(String goodsorderid) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new OrderInfoCallback(this));
        // params is a shared field on the singleton, so a new map keeps keys from earlier requests
        // out of this one.
        repository.params = new HashMap<>();
        repository.params.put("goodsorderid", goodsorderid);
        CommonUtils.subscribe(repository.apiService.findOrderInfo(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestManager.disposables.add(subscriber);
    }

    public void loadPayInfo(String goodsorderid, int payType) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new OrderPayInfoCallback(this));
        repository.params = new HashMap<>();
        repository.params.put("goodsorderid", goodsorderid);
        // payType arrives from PayTypeDialog: 2 from the rl_weixin_pay row, 1 from rl_alipay.
        repository.params.put("paytype", payType);
        CommonUtils.subscribe(repository.apiService.getOrderPayInfo(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestManager.disposables.add(subscriber);
    }

    /**
     * Delegates to UiUtils.wxPay, which only sends when the client app is installed.
     */
    public void pay(IWXAPI api, OrderAndPayInfoBean payInfo) {
        UiUtils.wxPay(api, payInfo);
    }
}
