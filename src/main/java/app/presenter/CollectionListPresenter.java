/*
 * Loads a purchased-items list page and sends report and collect actions. Each method builds a
 * request, wraps an observer in a ResultSubscriber, starts the call through
 * ShopRepository.getInstance() and adds the subscriber to requestHelper.disposables. Results go to
 * PageRowsObserver, NoopObserver or ExchangeCollectionObserver.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.PurchasedPresenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.recycler.CommonUtils;
import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.request.RequestPageBean;
import com.JALTANEX.kabayijia.bean.response.PageBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import java.util.Objects;
import io.reactivex.schedulers.Schedulers;

public class CollectionListPresenter extends PurchasedPresenter {

    /**
     * Reused across loadPage calls, which overwrite only page and rows on it.
     */
    public RequestPageBean pageRequest;

    @Override
    public void onViewAttached() {

        // Replaces any earlier request object, so each attach starts from a new RequestPageBean.
        this.pageRequest = new RequestPageBean();
    }

    public void submitReport(String reportType, String reason, String postId) {
        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        // NoopObserver ignores the success response, so a report sends nothing back to the view.
        ResultSubscriber<String> subscriber = new ResultSubscriber<String>(new NoopObserver(this));
        productList.reportAction(reportType, reason, postId, subscriber);
        serviceHolder.disposables.add(subscriber);
    }

    public void loadPage(int page, int rows) {
        // Covers a loadPage call made before onViewAttached has created the request.
        if (this.pageRequest == null) {
            this.pageRequest = new RequestPageBean();
        }

        // Both values are sent as strings; loadPage(2, 10) sets page "2" and rows "10".
        this.pageRequest.setPage(String.valueOf(page));
        this.pageRequest.setRows(String.valueOf(rows));

        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber<PageBean> subscriber = new ResultSubscriber<PageBean>(new PageRowsObserver(this));
        // This request passes pageRequest straight to api.getPurchasedList instead of the
        // repository's params map, and subscribes on RxJava's io scheduler.
        CommonUtils.subscribe(productList.api.getPurchasedList(pageRequest)
                .subscribeOn(Schedulers.io()), subscriber);
        serviceHolder.disposables.add(subscriber);
    }

    public void addCollection(String resName, String resType, String resId) {
        RequestCollectionBean requestCollectionBean = new RequestCollectionBean();
        // Throws NullPointerException if no user_info object is stored, before any request is
        // sent.
        requestCollectionBean.setMemberID(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        requestCollectionBean.setResID(resId);
        requestCollectionBean.setResName(resName);
        requestCollectionBean.setResType(resType);

        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        // As in CollectionPresenter, success here goes to view.showMessage, here through
        // ExchangeCollectionObserver.
        ResultSubscriber<String> subscriber = new ResultSubscriber<String>(new ExchangeCollectionObserver(this));
        productList.addCollection(requestCollectionBean, subscriber);
        serviceHolder.disposables.add(subscriber);
    }
}
