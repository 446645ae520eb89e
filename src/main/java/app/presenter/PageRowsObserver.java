/*
 * Finishes CollectionListPresenter.loadPage by passing only the PageBean's rows to
 * PurchasedView.showPurchases.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import app.college.view.PurchasedView;
import com.JALTANEX.kabayijia.bean.response.PageBean;

public class PageRowsObserver extends ResultCallback<PageBean> {

    public final CollectionListPresenter presenter;

    public PageRowsObserver(CollectionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PageBean response) {

        PurchasedView view = presenter.view;
        view.showPurchases(response.getRows());
    }

    /**
     * After the base showToast runs, this calls the view's showEmpty, not hideLoading.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        presenter.view.showEmpty();
    }
}
