/*
 * Callback for CollectionPresenter paged requests: the response is cast to PageBean and its rows
 * go to showDatumList. An error toast also hides the view's loading state.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import app.college.view.CategoryView;
import com.JALTANEX.kabayijia.bean.response.PageBean;

public class CarPageCallback extends ResultCallback {
    public final CollectionPresenter presenter;

    public CarPageCallback(CollectionPresenter discoverPresenter) {
        presenter = discoverPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        PageBean pageBean = (PageBean) data;
        presenter.view.showDatumList(pageBean.getRows());
    }

    @Override
    public void showToast(String error) {
        super.showToast(error);
        presenter.view.hideLoading();
    }
}
