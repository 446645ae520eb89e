/*
 * Works like AttentionListObserver but for AttentionPresenter. The response is ignored, the stored
 * user_info gives the member id, and a new getUserInfo result goes to LoginInfoObserver, which
 * stores the user and clears the view's data.
 */
package app.presenter;

import app.api.ShopRepository;
import app.log.SpUtils;
import app.net.callback.ResultCallback;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import java.util.Objects;

public class UserMemberObserver extends ResultCallback<String> {

    public final AttentionPresenter presenter;

    public UserMemberObserver(AttentionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        // requireNonNull throws NullPointerException when no user_info is stored, before the
        // request starts.
        String memberId = ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid();
        ServiceHolder serviceHolder = presenter.requestHelper;
        ShopRepository shopRepository = ShopRepository.getInstance();

        ResultSubscriber<UserInfoBean> subscriber = new ResultSubscriber<UserInfoBean>(new LoginInfoObserver(presenter));
        shopRepository.getUserInfo(memberId, subscriber);
        serviceHolder.disposables.add(subscriber);
    }
}
