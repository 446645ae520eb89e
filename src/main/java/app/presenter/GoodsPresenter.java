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

public class GoodsPresenter extends PurchasePresenter {

    public RequestUpdataAddress addressRequest;

    public void loadDetails(int type, String memberId, int id) {
        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber<GoodsInfoBean> subscriber = new ResultSubscriber<GoodsInfoBean>(new GoodsInfoObserver(this));
        productList.params.clear();

        // The memberid key comes from the stored user_id, not from an argument. The memberId
        // argument is sent as id, and id is sent as detailsType.
        productList.params.put("type", type);
        productList.params.put("memberid", SpUtils.getString("user_id"));
        productList.params.put("id", memberId);
        productList.params.put("detailsType", id);

        CommonUtils.subscribe(productList.api.getGoodsInfo(productList.params)
                .b(f.a.g.b_2.a()), subscriber);
        serviceHolder.disposables.b(subscriber);
    }

    public void payOrder(String orderId, int payType) {
        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber<OrderAndPayInfoBean> subscriber = new ResultSubscriber<OrderAndPayInfoBean>(new OrderPayObserver(this));
        // Clear params first so that keys from loadDetails or other requests are not sent along.
        productList.params.clear();

        productList.params.put("goodsorderid", orderId);
        productList.params.put("paytype", payType);

        CommonUtils.subscribe(productList.api.getOrderPayInfo(productList.params)
                .b(f.a.g.b_2.a()), subscriber);
        serviceHolder.disposables.b(subscriber);
    }

    public void launchWeChatPay(d.m.c.a.g.a_2 wxAPI, OrderAndPayInfoBean mPayInfoBean) {
        // The cast throws ClassCastException if wxAPI is any other implementation.
        d.m.c.a.g.d_2 api = (d.m.c.a.g.d_2) wxAPI;
        // When api.a() returns false, this shows the sys_no_wx message and sends no request.
        if (!api.a()) {
            d.h.a.a.k.j_2.b((CharSequence) SpUtils.getContext().getString(R.string.sys_no_wx));
            return;
        }
        // Every field below comes from getPrePayinfo(). If that returns null, this line throws
        // before api.a(req) runs.
        api.a(mPayInfoBean.getPrePayinfo().getAppid());
        d.m.c.a.f.a_2 req = new d.m.c.a.f.a_2();
        req.c = mPayInfoBean.getPrePayinfo().getAppid();
        req.d = mPayInfoBean.getPrePayinfo().getPartnerid();
        req.e = mPayInfoBean.getPrePayinfo().getPrepayId();
        req.f = mPayInfoBean.getPrePayinfo().getPayNonceStr();
        req.g = mPayInfoBean.getPrePayinfo().getPayTimeStamp();
        req.h = mPayInfoBean.getPrePayinfo().getPackageStr();
        req.i = mPayInfoBean.getPrePayinfo().getPaySign();
        api.a(req);
    }
}
