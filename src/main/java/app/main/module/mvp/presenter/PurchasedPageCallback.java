/*
 * Callback for a page of purchased courses: on success only the page's rows reach the view's
 * showPurchases, the other page fields are not passed on, and failures keep the inherited
 * handling.
 */
package app.main.module.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.MinePurchasedBean;
import com.JALTANEX.kabayijia.bean.response.PageBean;

import app.net.callback.ResultCallback;

public class PurchasedPageCallback extends ResultCallback<PageBean<MinePurchasedBean>> {
    public final MinePurchasedPresenter presenter;

    public PurchasedPageCallback(MinePurchasedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PageBean<MinePurchasedBean> data) {
        presenter.view.showPurchases(data.getRows());
    }
}
