/*
 * Handles a successful login during registration. It saves the login and register flags and both
 * tokens through SpUtils, then starts a user-info request for the id in the login response, whose
 * result goes to RegisterUserInfoObserver.
 */
package app.presenter;

import app.api.ShopRepository;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.LoginSucceedBean;

/**
 * 登录观察者
 */
@SuppressWarnings("unchecked")
public class RegisterLoginObserver extends ResultCallback {

    public final RegisterPresenter presenter;

    public RegisterLoginObserver(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        LoginSucceedBean loginSucceedBean = (LoginSucceedBean) data;
        // The flags and both tokens are written before the user-info request starts.
        SpUtils.putBoolean("is_login", true);
        SpUtils.putBoolean("is_register", true);
        SpUtils.putString("access_token", loginSucceedBean.getAccess_token());
        SpUtils.putString("refresh_token", loginSucceedBean.getRefresh_token());
        // 登录成功后获取用户信息
        ShopRepository repository = ShopRepository.getInstance();
        // RegisterUserInfoObserver handles the user-info result and only then tells the view login
        // succeeded.
        ResultSubscriber subscriber = new ResultSubscriber<>(new RegisterUserInfoObserver(presenter));
        // The id comes from the login response, not from SpUtils, and the subscriber joins the
        // presenter's disposables like a request the presenter started itself.
        repository.getUserInfo(loginSucceedBean.getId(), subscriber);
        presenter.requestHelper.disposables.add(subscriber);
    }
}
