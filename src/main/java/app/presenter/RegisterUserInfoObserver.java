/*
 * Second step of registration login. After RegisterLoginObserver saves the tokens and requests
 * user info, this stores the returned member id and user object, then calls onRetry on the view.
 */
package app.presenter;

import app.log.SpUtils;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

/**
 * 获取用户信息观察者
 */
@SuppressWarnings("unchecked")
public class RegisterUserInfoObserver extends ResultCallback {

    public final RegisterPresenter presenter;

    public RegisterUserInfoObserver(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // Any payload that is not a UserInfoBean makes this cast throw.
        UserInfoBean userInfoBean = (UserInfoBean) data;
        // Saves user_id, which VipOrderPresenter.loadCurrentUser reads later, before telling the
        // view login succeeded.
        SpUtils.putString("user_id", userInfoBean.getMemberid());
        // The whole object is cached under "user_info" for later presenters that read the member
        // id.
        SpUtils.putObject(userInfoBean,"user_info");
        presenter.view.onRetry();

    }
}
