/*
 * Runs after a login succeeds. It stores the login flag and both tokens in preferences, then
 * requests the user's details by the returned id; UserInfoCallback saves those details and
 * finishes the view.
 */
package app.presenter;

import app.log.SpUtils;
import app.college.view.FeedbackPresenter;
import app.net.callback.ResultCallback;
import app.net.callback.ResultSubscriber;
import app.api.ShopRepository;
import com.JALTANEX.kabayijia.bean.response.LoginSucceedBean;

public class LoginSuccessCallback extends ResultCallback {

    public final FeedbackPresenter presenter;

    public LoginSuccessCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        LoginSucceedBean bean = (LoginSucceedBean) data;
        // These writes happen before the user info request starts, so they remain stored even if
        // that request later fails.
        SpUtils.putBoolean("is_login", true);
        SpUtils.putString("access_token", bean.getAccess_token());
        SpUtils.putString("refresh_token", bean.getRefresh_token());
        String id = bean.getId();
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new UserInfoCallback(presenter));
        repository.getUserInfo(
                id,
                subscriber
        );
        // Registered with the outer presenter's helper, so this follow-up request is disposed
        // along with that presenter's other requests.
        presenter.requestHelper.disposables.add(subscriber);
    }
}
