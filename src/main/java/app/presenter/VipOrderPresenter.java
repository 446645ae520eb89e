/*
 * Presenter for the VIP order screen. loadCurrentUser loads the user whose id is stored in
 * SpUtils, and UserInfoSaveObserver saves and shows the result. createOrder sends a VIP order
 * request, and OrderInfoObserver passes the order and payment info to the view.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.VipPresenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;

/**
 * 订单Presenter
 */

public class VipOrderPresenter extends VipPresenter {

    /**
     * 获取用户信息的触发方法
     */
    public void loadCurrentUser() {
        ShopRepository repository = ShopRepository.getInstance();
        // Reads the user_id that RegisterUserInfoObserver saved after login.
        String userId = SpUtils.getString("user_id");
        // The user id is read from SpUtils when the call is made, so loadCurrentUser requests
        // whichever id is stored at that moment.
        ResultSubscriber subscriber = new ResultSubscriber<>(new UserInfoSaveObserver(this));
        repository.getUserInfo(userId, subscriber);
        requestHelper.disposables.add(subscriber);
    }

    /**
     * 获取订单的触发方法
     */
    public void createOrder(int vipId, int payType,double amount,int vipDuration) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new OrderInfoObserver(this));
        // The order is created through the same repository method PricePresenter uses, here with
        // vipId, payType, amount and vipDuration as arguments.
        repository.createVipOrder(vipId, payType,amount,vipDuration, subscriber);
        // Each call adds a new subscriber to the presenter's disposables.
        requestHelper.disposables.add(subscriber);
    }
}
