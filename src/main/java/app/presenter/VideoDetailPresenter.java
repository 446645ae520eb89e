/*
 * Drives the video and resource detail screen for a MemberPresenter view. It loads paged comments,
 * reports actions, adds and cancels collections, creates a resource order, flags a resource and
 * launches WeChat Pay. Each network method wraps a result observer in a ResultSubscriber, starts
 * the call through the ShopRepository singleton, then adds the subscriber to serviceHolder.client.
 * payWithWechat makes no server call; it hands the prepay fields of an order result to the WeChat
 * SDK.
 */
package app.presenter;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.request.RequestVideoBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Objects;

import app.api.ShopRepository;
import app.college.view.MemberPresenter;
import app.log.SpUtils;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;
import app.util.UiUtils;

public class VideoDetailPresenter extends MemberPresenter {

    public RequestVideoBean videoRequest;

    /**
     * Comments arrive through ResPageObserver, which shows the page rows or calls onError after an
     * error toast.
     */
    public void loadVideoPage(String recordID, int page, int rows) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new ResPageObserver(this));
        repository.getVideoComments(recordID, page, rows, subscriber);
        holder.client.add(subscriber);
    }

    /**
     * Sends reportAction with the three resource fields, the same call
     * FavoritePresenter.deleteFavorite makes; VideoReportObserver handles the reply.
     */
    public void loadVideoDetail(String collectionID, String resourceType, String resourceID) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new VideoReportObserver(this));
        repository.reportAction(collectionID, resourceType, resourceID, subscriber);
        holder.client.add(subscriber);
    }

    /**
     * 添加资源
     *
     * @param collectionID
     * @param resourceType
     * @param resourceID
     */
    public void addCollection(String collectionID, String resourceType, String resourceID) {
        RequestCollectionBean collectionBean = new RequestCollectionBean();
        //TODO 后期需要对用户是否登录进行判断，否则可能会崩溃
        UserInfoBean userInfoBean = (UserInfoBean) SpUtils.getObject("user_info");
        // Needs a stored user_info object; Objects.requireNonNull throws NullPointerException
        // before any request when it is absent.
        collectionBean.setMemberID(Objects.requireNonNull(userInfoBean).getMemberid());
        collectionBean.setResID(resourceID);
        // collectionID goes into the resource-name field, as in addFavorite and
        // addCollectionRecord.
        collectionBean.setResName(collectionID);
        collectionBean.setResType(resourceType);
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new StringActionObserver(this));
        repository.addCollection(collectionBean, subscriber);
        holder.client.add(subscriber);
    }

    /**
     * Calls cancelCollection for the given ID, and NoArgTriggerObserver receives the reply.
     */
    public void loadResourceStatus(String collectionID) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new NoArgTriggerObserver(this));
        repository.cancelCollection(collectionID, subscriber);
        holder.client.add(subscriber);
    }

    /**
     * Passes the scan ID, both coordinates and endValue to createResourceOrder;
     * OrderPayResultObserver handles the result.
     */
    public void reportLocation(String scanID, double resourceLatitude, double resourceLongitude, int endValue) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new OrderPayResultObserver(this));
        repository.createResourceOrder(scanID, resourceLatitude, resourceLongitude, endValue, subscriber);
        holder.client.add(subscriber);
    }

    /**
     * 标记资源
     *
     * @param collectionID
     * @param resourceType
     */
    public void setResourceFlag(String collectionID, int resourceType) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new DatumObserver(this));
        // Start a new params map on the singleton so keys left by earlier requests are not sent.
        repository.params = new HashMap<>();
        repository.params.put("id", collectionID);
        // resType is fixed at 5 for every call.
        repository.params.put("resType", 5);
        // flag is sent only when resourceType is non-zero. For example, setResourceFlag(id, 0)
        // sends just id and resType, while a value of 2 also adds flag=2.
        if (resourceType != 0) {
            repository.params.put("flag", resourceType);
        }
        // DatumObserver handles the reply, and the request runs on Schedulers.io.
        CommonUtils.subscribe(repository.apiService.setResourceFlag(repository.params).subscribeOn(Schedulers.io()), subscriber);
        holder.client.add(subscriber);
    }

    //微信支付
    public void payWithWechat(IWXAPI payRequest, OrderAndPayInfoBean data) {
        IWXAPI wxApi = payRequest;
        // If the WeChat app is not installed, a toast with the sys_no_wx string resource is shown
        // and no payment request is built.
        if (!wxApi.isWXAppInstalled()) {
            UiUtils.show(SpUtils.getContext().getString(R.string.sys_no_wx));
            return;
        }
        // Registers the order's app ID with the SDK before the request is sent; the same ID also
        // fills payReq.appId.
        wxApi.registerApp(data.getPrePayinfo().getAppid());

        // Every PayReq field is copied from getPrePayinfo, so the order result must carry a
        // non-null prepay info object.
        PayReq payReq = new PayReq();
        payReq.appId = data.getPrePayinfo().getAppid();
        payReq.partnerId = data.getPrePayinfo().getPartnerid();
        payReq.prepayId = data.getPrePayinfo().getPrepayId();
        payReq.nonceStr = data.getPrePayinfo().getPayNonceStr();
        payReq.timeStamp = data.getPrePayinfo().getPayTimeStamp();
        payReq.packageValue = data.getPrePayinfo().getPackageStr();// packageValue;
        payReq.sign = data.getPrePayinfo().getPaySign();
        // sendReq only hands the request to WeChat; the payment outcome is not received in this
        // method.
        wxApi.sendReq(payReq);
    }

}
