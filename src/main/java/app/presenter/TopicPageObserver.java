/*
 * Success callback for a page of topics. It passes the rows of the returned PageBean to the
 * EditTopicFragment view's showTopics.
 */
package app.presenter;

import com.JALTANEX.kabayijia.bean.response.PageBean;
import com.JALTANEX.kabayijia.ui.community.EditTopicFragment;

import app.net.callback.ResultCallback;

/**
 * 主题分页观察者
 */
@SuppressWarnings("unchecked")
public class TopicPageObserver extends ResultCallback {

    public final TopicSubmitPresenter presenter;

    public TopicPageObserver(TopicSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // Only the rows reach the view; the cast of the view throws ClassCastException if it is
        // not an EditTopicFragment.
        PageBean pageBean = (PageBean) data;
        ((EditTopicFragment) presenter.view).showTopics(pageBean.getRows());
    }
}
