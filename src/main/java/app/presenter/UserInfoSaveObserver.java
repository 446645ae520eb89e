/*
 * Success callback for loading the current user. It casts the data to UserInfoBean, stores it
 * through SpUtils under "user_info" and passes it to the view's showUserInfo.
 */
package app.presenter;

import app.log.SpUtils;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

/**
 * 获取用户信息观察者
 */
@SuppressWarnings("unchecked")
public class UserInfoSaveObserver extends ResultCallback {

    public final VipOrderPresenter presenter;

    public UserInfoSaveObserver(VipOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfoBean userInfoBean = (UserInfoBean) data;
        // The bean is saved before the view is updated, so the stored copy is written even if the
        // view call fails.
        SpUtils.putObject(userInfoBean, "user_info");
        presenter.view.showUserInfo(userInfoBean);

    }
}
