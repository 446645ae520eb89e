package app.presenter;

import app.log.SpUtils;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

public class LoginInfoObserver extends ResultCallback<UserInfoBean> {

    public final AttentionPresenter presenter;

    public LoginInfoObserver(AttentionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfoBean response) {
        // Both values are stored before clearData runs, so the view can already read them
        // from SpUtils.
        SpUtils.putString("user_id", response.getMemberid());
        SpUtils.putObject(response, "user_info");
        presenter.view.clearData();
    }
}
