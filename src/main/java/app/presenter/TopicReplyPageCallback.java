/*
 * Callback for TopicPostPresenter paged requests: the response is cast to PageBean and its rows go
 * to the view's showPosts. An error toast also hides the view's loading state.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import app.college.view.CommunityFollowView;
import com.JALTANEX.kabayijia.bean.response.PageBean;

public class TopicReplyPageCallback extends ResultCallback {
    public final TopicPostPresenter presenter;

    public TopicReplyPageCallback(TopicPostPresenter beeViPresenter) {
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
