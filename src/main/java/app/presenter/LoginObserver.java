/*
 * Handles the reply to an OpenID login. For any type other than -5, it marks the session as logged
 * in and saves both tokens. It then starts a user-info request whose observer reports the final
 * login success.
 */
package app.presenter;

import app.net.callback.ResultCallback;

import com.JALTANEX.kabayijia.bean.response.LoginSucceedBean;

import app.log.SpUtils;

public class LoginObserver extends ResultCallback<LoginSucceedBean> {

    public final LoginPresenter presenter;

    public LoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginSucceedBean data) {
        // Type -5 goes to onAuthSucceeded and stores no session data.
        if (data.getType() == -5) {
            presenter.view.onAuthSucceeded();
        } else {
            //将用户的数据保存到sp中
            SpUtils.putBoolean("is_login", true);
            SpUtils.putString("access_token", data.getAccess_token());
            SpUtils.putString("refresh_token", data.getRefresh_token());
            // The id in this reply is the user ID for the follow-up request, so the tokens are
            // already stored when that request starts.
            LoginPresenter.fetchUserInfo(presenter, data.getId());
        }
    }

}
