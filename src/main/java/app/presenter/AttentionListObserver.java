/*
 * On success the response is ignored; the stored user_info supplies the member id, a new
 * getUserInfo request goes out through ShopRepository, and its result reaches UserInfoObserver,
 * which stores the user and finishes the SearchTask view.
 */
package app.presenter;

import app.api.ShopRepository;
import app.log.SpUtils;
import app.net.callback.ResultCallback;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import java.util.Objects;

public class AttentionListObserver extends ResultCallback<String> {

    public final SearchTask presenter;

    public AttentionListObserver(SearchTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {

        // requireNonNull throws NullPointerException here when nothing is stored under user_info,
        // so no request is sent.
        String memberId = ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid();
        ServiceHolder serviceHolder = presenter.requestHelper;
        ShopRepository shopRepository = ShopRepository.getInstance();

        ResultSubscriber<UserInfoBean> subscriber = new ResultSubscriber<UserInfoBean>(new UserInfoObserver(presenter));
        shopRepository.getUserInfo(memberId, subscriber);
        serviceHolder.disposables.add(subscriber);
    }
}
