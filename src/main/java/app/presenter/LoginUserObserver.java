/*
 * After a successful third-party bind, reloads the current user's profile. It reads the member ID
 * from the stored user_info object and requests fresh user info, which MemberInfoObserver saves
 * and reports to the user view.
 */
package app.presenter;

import app.net.callback.ResultCallback;

import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import java.util.Objects;

import app.api.ShopRepository;
import app.log.SpUtils;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;

public class LoginUserObserver extends ResultCallback<String> {

    public final UserPresenter presenter;

    public LoginUserObserver(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        UserPresenter userPresenter = presenter;
        // Throws NullPointerException if no user_info object has been stored, so no request is
        // sent in that case.
        String userID = ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid();
        ServiceHolder holder = userPresenter.serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new MemberInfoObserver(userPresenter));
        repository.getUserInfo(userID, subscriber);
        holder.client.add(subscriber);
    }

}
