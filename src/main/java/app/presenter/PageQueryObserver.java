/*
 * Finishes PagedPresenter.loadList. On success only the PageBean's rows reach the view's
 * showPosts, and no other PageBean field is passed on.
 */
package app.presenter;

import app.college.view.CommunityFanView;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.PageBean;

public class PageQueryObserver extends ResultCallback<PageBean> {

    public final PagedPresenter presenter;

    public PageQueryObserver(PagedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PageBean response) {
        CommunityFanView view = presenter.view;
        view.showPosts(response.getRows());
    }

    /**
     * The base showToast handles msg first, then the loading indicator is hidden on the same view.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        presenter.view.hideLoading();
    }

}
