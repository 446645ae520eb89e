/*
 * Callback for a page of live search results: success hands the page's rows to the view, and
 * failure runs the inherited handling and then closes the loading dialog. Unlike the classroom
 * list, this callback leaves the view's refresh alone on failure.
 */
package app.main.module.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.PageBean;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

public class LiveSearchCallback extends ResultCallback<PageBean<DatumBean>> {
    public final LiveSearchPresenter presenter;

    public LiveSearchCallback(LiveSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PageBean<DatumBean> data) {
        presenter.view.showResults(data.getRows());
    }

    @Override
    public void onFailure(String errorCode, String error) {
        super.onFailure(errorCode, error);
        LoadingDialog.dismiss();
    }
}
