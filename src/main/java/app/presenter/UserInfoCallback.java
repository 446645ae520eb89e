/*
 * Saves the member id under user_id and the whole user info object under user_info, then calls
 * onFinish on the view. The record, sign-in and collection requests read these keys later.
 */
package app.presenter;

import app.log.SpUtils;
import app.college.view.FeedbackPresenter;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

public class UserInfoCallback extends ResultCallback {

    public final FeedbackPresenter presenter;

    public UserInfoCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfoBean userInfoBean = (UserInfoBean) data;
        SpUtils.putString("user_id", userInfoBean.getMemberid());
        SpUtils.putObject(userInfoBean, "user_info");
        // Called only after both values are stored, so the view can rely on them when it finishes.
        presenter.view.onFinish();
    }
}
