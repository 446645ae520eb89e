/*
 * Finishes login: it saves the returned member ID under user_id and the whole profile under
 * user_info, then tells the login view that login succeeded.
 */
package app.presenter;

import app.net.callback.ResultCallback;

import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import app.log.SpUtils;

public class LoginUserInfoObserver extends ResultCallback<UserInfoBean> {

    public final LoginPresenter presenter;

    public LoginUserInfoObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        UserInfoBean infoBean = data;
        SpUtils.putString("user_id", infoBean.getMemberid());
        SpUtils.putObject(infoBean, "user_info");
        // Runs only after both writes, so the stored values are present when the view reacts.
        presenter.view.onLoginSuccess();
    }

}
