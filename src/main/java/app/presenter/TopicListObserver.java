/*
 * Finishes TopicPresenter.loadTopics by passing the PageBean's rows to the view as a
 * TopicFragment.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.PageBean;
import com.JALTANEX.kabayijia.ui.community.TopicFragment;

import java.util.List;

public class TopicListObserver extends ResultCallback<PageBean> {

    public final TopicPresenter presenter;

    public TopicListObserver(TopicPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * presenter.view is cast to TopicFragment here and in showToast; any other view type throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(PageBean response) {
        List rows = response.getRows();
        ((TopicFragment) presenter.view).showTopicList(rows);
    }

    /**
     * After the base showToast runs, this ends the fragment's refresh.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ((TopicFragment) presenter.view).finishRefresh();
    }
}
