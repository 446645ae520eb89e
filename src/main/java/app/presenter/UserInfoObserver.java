/*
 * Saves the fetched user in SpUtils as user_id and user_info, then calls onFinish on the
 * SearchTask view, so the view runs after both values are stored.
 */
package app.presenter;

import app.log.SpUtils;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

public class UserInfoObserver extends ResultCallback<UserInfoBean> {

    public final SearchTask presenter;

    public UserInfoObserver(SearchTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfoBean response) {

        SpUtils.putString("user_id",response.getMemberid());
        SpUtils.putObject(response, "user_info");

        presenter.view.onFinish();
    }
}
