/*
 * Loads goods details, fetches payment data for an order and hands that data to the WeChat open
 * SDK. loadDetails and payOrder each fill a new ShopRepository params map, subscribe on RxJava's
 * io scheduler and add the subscriber to requestHelper.disposables. Their results reach
 * GoodsInfoObserver and OrderPayObserver. launchWeChatPay takes an OrderAndPayInfoBean, the type
 * payOrder fetches, and turns its prepay info into a PayReq.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.PurchasePresenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.recycler.CommonUtils;
import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestUpdataAddress;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import io.reactivex.schedulers.Schedulers;
import app.util.UiUtils;

import java.util.HashMap;

public class GoodsPresenter extends PurchasePresenter {

    public RequestUpdataAddress updateAddressRequest;

    /**
     * memberid is always the stored user_id string, whatever arguments are passed; type is sent as
     * the Integer given.
     */
    public void loadDetails(int type, String memberId, int id) {
        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber<GoodsInfoBean> subscriber = new ResultSubscriber<GoodsInfoBean>(new GoodsInfoObserver(this));
        productList.params = new HashMap<>();

        productList.params.put("type", type);
        productList.params.put("memberid", SpUtils.getString("user_id"));
        productList.params.put("id", memberId);
        productList.params.put("detailsType", id);

        CommonUtils.subscribe(productList.api.getGoodsInfo(productList.params)
                .subscribeOn(Schedulers.io()), subscriber);
        serviceHolder.disposables.add(subscriber);
    }

    /**
     * For example, payOrder("A1", 1) sends goodsorderid "A1" and paytype 1; OrderPayObserver
     * passes the resulting OrderAndPayInfoBean to view.showOrder.
     */
    public void payOrder(String orderId, int payType) {
        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber<OrderAndPayInfoBean> subscriber = new ResultSubscriber<OrderAndPayInfoBean>(new OrderPayObserver(this));
        productList.params = new HashMap<>();

        productList.params.put("goodsorderid", orderId);
        productList.params.put("paytype", payType);

        CommonUtils.subscribe(productList.api.getOrderPayInfo(productList.params)
                .subscribeOn(Schedulers.io()), subscriber);
        serviceHolder.disposables.add(subscriber);
    }

    public void launchWeChatPay(IWXAPI wxAPI, OrderAndPayInfoBean mPayInfoBean) {
        IWXAPI api = wxAPI;
        // When api.isWXAppInstalled() returns false, this shows the sys_no_wx message and sends no request.
        if (!api.isWXAppInstalled()) {
            UiUtils.show(SpUtils.getContext().getString(R.string.sys_no_wx));
            return;
        }
        // Every field below comes from getPrePayinfo(). If that returns null, this line throws
        // before api.sendReq(req) runs.
        api.registerApp(mPayInfoBean.getPrePayinfo().getAppid());
        // Each PayReq field is copied one to one from the prepay info, and appId repeats the value
        // registered just above.
        PayReq req = new PayReq();
        req.appId = mPayInfoBean.getPrePayinfo().getAppid();
        req.partnerId = mPayInfoBean.getPrePayinfo().getPartnerid();
        req.prepayId = mPayInfoBean.getPrePayinfo().getPrepayId();
        req.nonceStr = mPayInfoBean.getPrePayinfo().getPayNonceStr();
        req.timeStamp = mPayInfoBean.getPrePayinfo().getPayTimeStamp();
        req.packageValue = mPayInfoBean.getPrePayinfo().getPackageStr();
        req.sign = mPayInfoBean.getPrePayinfo().getPaySign();
        // This method only hands the request to the SDK; it returns nothing and handles no payment
        // outcome.
        api.sendReq(req);
    }
}
