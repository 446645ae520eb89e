/*
 * Issues order-screen requests through the ShopRepository singleton: a getRefundReasons lookup by
 * parentID, a report, adding a collection and creating a resource order. It also launches payment
 * through an IWXAPI. Each network method wraps an observer in a ResultSubscriber, starts the call
 * and adds the subscriber to the inherited requestHelper's disposables. payWithWechat makes no
 * network call of its own and reads only the prepay info of the order bean it is given.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.ProfilePresenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import app.recycler.CommonUtils;
import app.util.UiUtils;

public class OrderPresenter extends ProfilePresenter {
    public void loadByParentId(String parentId) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new ListObserver(this));
        // A new map replaces the singleton's shared params field, so parentID is the only key
        // sent.
        repository.params = new HashMap<>();
        repository.params.put("parentID", parentId);
        CommonUtils.subscribe(repository.api.getRefundReasons(repository.params).subscribeOn(Schedulers.io()), subscriber);
        this.requestHelper.disposables.add(subscriber);
    }

    public void submitReport(String reportinfo, String productId, String reason) {
        ShopRepository repository = ShopRepository.getInstance();
        // NoOpStringObserver keeps no presenter reference, so a successful report changes nothing
        // on the view.
        ResultSubscriber subscriber = new ResultSubscriber(new NoOpStringObserver(this));
        repository.reportAction(reportinfo, productId, reason, subscriber);
        this.requestHelper.disposables.add(subscriber);
    }

    public void addCollection(String title, String desc, String memberid) {
        RequestCollectionBean bean = new RequestCollectionBean();
        // requireNonNull throws NullPointerException when no user_info object is stored, which
        // stops the method before the bean is sent.
        bean.setMemberID(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        bean.setResID(memberid);
        bean.setResName(title);
        bean.setResType(desc);
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new CollectionAddObserver(this));
        repository.addCollection(bean, subscriber);
        this.requestHelper.disposables.add(subscriber);
    }

    public void submitLocation(String orderId, double reserveDate, double remark, int phone) {
        ShopRepository repository = ShopRepository.getInstance();
        // Arguments reach createResourceOrder in the order received; success goes to showOrder.
        ResultSubscriber subscriber = new ResultSubscriber(new ResourceOrderObserver(this));
        repository.createResourceOrder(orderId, reserveDate, remark, phone, subscriber);
        this.requestHelper.disposables.add(subscriber);
    }

    /**
     * Expects a non-null wxApi; in the installed branch, a null getPrePayinfo() throws
     * NullPointerException at the first getter, before any request is sent.
     */
    public void payWithWechat(IWXAPI wxApi, OrderAndPayInfoBean orderAndPayInfoBean) {
                IWXAPI wxApiImpl = wxApi;
        // When isWXAppInstalled() returns false, only the sys_no_wx string is toasted and no request is built.
        if (!wxApiImpl.isWXAppInstalled()) {
            // SpUtils.getContext supplies the Context used to resolve the string resource.
            UiUtils.show(SpUtils.getContext().getString(R.string.sys_no_wx));
        } else {
            // The app id is registered with the IWXAPI before the request is sent, using the same
            // appid that is placed in the request below.
            wxApiImpl.registerApp(orderAndPayInfoBean.getPrePayinfo().getAppid());
            PayReq payReq = new PayReq();
            // The fields take appid, partnerid, prepayId, nonce, timestamp, package and sign,
            // in that order.
            payReq.appId = orderAndPayInfoBean.getPrePayinfo().getAppid();
            payReq.partnerId = orderAndPayInfoBean.getPrePayinfo().getPartnerid();
            payReq.prepayId = orderAndPayInfoBean.getPrePayinfo().getPrepayId();
            payReq.nonceStr = orderAndPayInfoBean.getPrePayinfo().getPayNonceStr();
            payReq.timeStamp = orderAndPayInfoBean.getPrePayinfo().getPayTimeStamp();
            payReq.packageValue = orderAndPayInfoBean.getPrePayinfo().getPackageStr();
            payReq.sign = orderAndPayInfoBean.getPrePayinfo().getPaySign();
            wxApiImpl.sendReq(payReq);
        }
    }
}
