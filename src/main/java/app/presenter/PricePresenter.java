/*
 * Sends a VIP order request with the caller's type, count, discount and pay type, and routes the
 * result to OrderObserver.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.MembershipPresenter;
import app.net.callback.ResultSubscriber;

public class PricePresenter extends MembershipPresenter {

    public void queryPrice(int vipType,int cnt,double discount,int payType) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new OrderObserver(this));
        repository.createVipOrder(vipType, cnt,discount,payType, subscriber);
        // The subscriber is kept in requestHelper.disposables together with the presenter's other
        // requests.
        requestHelper.disposables.add(subscriber);
    }
}
