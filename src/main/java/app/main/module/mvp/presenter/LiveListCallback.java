/*
 * Callback for a page of live videos: success passes the page's rows to the view. Failure keeps
 * the inherited handling, then closes the loading dialog and has the view disable refresh.
 */
package app.main.module.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.PageBean;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

public class LiveListCallback extends ResultCallback<PageBean<DatumBean>> {
    public final LiveClassRoomPresenter presenter;

    public LiveListCallback(LiveClassRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PageBean<DatumBean> data) {
        presenter.view.showLives(data.getRows());
    }

    @Override
    public void onFailure(String errorCode, String error) {
        // super runs first, so the inherited failure handling happens before the dialog closes.
        super.onFailure(errorCode, error);
        LoadingDialog.dismiss();
        presenter.view.disableRefresh();
    }
}
