/*
 * On a successful login, stores the LoginSucceedBean's tokens in SpUtils under access_token and
 * refresh_token and sets is_login to true. It then calls LoginPresenter.fetchUserInfo with the
 * owner and the returned id.
 */
package app.presenter;

import app.log.SpUtils;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.LoginSucceedBean;

public class LoginSuccessObserver extends ResultCallback {
    public final LoginPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public LoginSuccessObserver(LoginPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        LoginSucceedBean login = (LoginSucceedBean)result;
        SpUtils.putBoolean("is_login", true);
        SpUtils.putString("access_token", login.getAccess_token());
        SpUtils.putString("refresh_token", login.getRefresh_token());
        LoginPresenter.fetchUserInfo(this.owner, login.getId());
    }
}
