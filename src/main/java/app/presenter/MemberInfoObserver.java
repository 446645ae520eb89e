/*
 * Saves a refreshed profile, with the member ID under user_id and the full bean under user_info,
 * then calls the user view's onUserInfoUpdated.
 */
package app.presenter;

import app.net.callback.ResultCallback;

import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import app.log.SpUtils;

public class MemberInfoObserver extends ResultCallback<UserInfoBean> {

    public final UserPresenter presenter;

    public MemberInfoObserver(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        UserInfoBean infoBean = data;
        SpUtils.putString("user_id", infoBean.getMemberid());
        SpUtils.putObject(infoBean, "user_info");
        // Called only after both keys have been written.
        presenter.view.onUserInfoUpdated();
    }

}
