/*
 * Passes the rows of a PageBean payload to showCollects. Its showToast keeps the base behavior and
 * then also switches the view to its empty state.
 */
package app.presenter;

import app.college.view.CollectView;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.PageBean;

public class TopicPageCallback extends ResultCallback {
    public final MineCollectPresenter presenter;

    public TopicPageCallback(MineCollectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        PageBean result = (PageBean) data;
        presenter.view.showCollects(result.getRows());
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        presenter.view.showEmpty();
    }
}
