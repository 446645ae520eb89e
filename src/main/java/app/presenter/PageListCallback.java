/*
 * Callback for CarKindPresenter.loadCarKinds: the response is cast to PageBean and its rows go to
 * the view's showPosts. An error toast also hides the view's loading state.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import app.college.view.CommunityReplyView;
import com.JALTANEX.kabayijia.bean.response.PageBean;

public class PageListCallback extends ResultCallback {
    public final CarKindPresenter presenter;

    public PageListCallback(CarKindPresenter beeViPresenter) {
        presenter = beeViPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        PageBean pageBean = (PageBean) data;
        presenter.view.showPosts(pageBean.getRows());
    }

    @Override
    public void showToast(String error) {
        super.showToast(error);
        presenter.view.hideLoading();
    }
}
