/*
 * Runs login and member requests for a ScanPresenter view. loginByOpenId logs in with a QQ or
 * WeChat ID and hands the reply to LoginObserver, which stores tokens and calls the static
 * fetchUserInfo to load and save the profile. loadMemberInfo requests configuration for a user
 * through StringSetObserver. Every method adds its subscriber to the presenter's
 * serviceHolder.client.
 */
package app.presenter;

import android.text.TextUtils;

import app.api.ShopRepository;
import app.college.view.ScanPresenter;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;

import cn.sharesdk.tencent.qq.QQ;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginPresenter extends ScanPresenter {

    /**
     * 通过OpenID进行登录
     *
     * @param type
     * @param openID
     */
    public void loginByOpenId(String type, String openID) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new LoginObserver(this));
        // This is the params map on the singleton, so start a new one before filling or keys from
        // other requests are sent too.
        repository.params = new HashMap<>();
        // loginmobil is set to 1 for both the QQ and the WeChat branch.
        repository.params.put("loginmobil", 1);
        // Only an exact match with QQ.NAME sends qqopenid to the QQ endpoint. Any other type, null
        // included, is treated as WeChat and sends wxunionid.
        if (TextUtils.equals(type, QQ.NAME)) {
            repository.params.put("qqopenid", openID);
            CommonUtils.subscribe(repository.apiService.loginByQQ(repository.params).subscribeOn(Schedulers.io()), subscriber);
        } else {
            repository.params.put("wxunionid", openID);
            CommonUtils.subscribe(repository.apiService.loginByWeChat(repository.params).subscribeOn(Schedulers.io()), subscriber);
        }
        holder.client.add(subscriber);
    }

    public void loadMemberInfo(String userID) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new StringSetObserver(this));
        repository.getConfig(userID, subscriber);
        holder.client.add(subscriber);
    }

    /**
     * Takes the presenter as an argument, so observers such as LoginObserver can call it.
     * LoginUserInfoObserver then stores the profile and calls onLoginSuccess.
     */
    public static void fetchUserInfo(LoginPresenter presenter, String userID) {
        ServiceHolder holder = presenter.serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new LoginUserInfoObserver(presenter));
        repository.getUserInfo(userID, subscriber);
        holder.client.add(subscriber);
    }

}
