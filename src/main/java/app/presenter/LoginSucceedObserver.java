package app.presenter;

import app.net.callback.ResultCallback;

import com.JALTANEX.kabayijia.bean.response.LoginSucceedBean;

import app.log.SpUtils;

public class LoginSucceedObserver extends ResultCallback<LoginSucceedBean> {

    public final LoginPresenter presenter;

    public LoginSucceedObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginSucceedBean data) {
        // Session flag and tokens are saved before the user-info request starts; login success is
        // reported only when LoginUserInfoObserver finishes.
        SpUtils.putBoolean("is_login", true);
        SpUtils.putString("access_token", data.getAccess_token());
        SpUtils.putString("refresh_token", data.getRefresh_token());
        LoginPresenter.fetchUserInfo(presenter, data.getId());
    }

}
