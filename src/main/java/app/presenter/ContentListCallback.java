/*
 * Callback for ContentPresenter.loadContents: the response is cast to PageBean and its rows go to
 * showMessages. An error toast also hides the view's loading state.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import app.college.view.MessageListView;
import com.JALTANEX.kabayijia.bean.response.PageBean;

public class ContentListCallback extends ResultCallback {
    public final ContentPresenter presenter;

    public ContentListCallback(ContentPresenter beeViPresenter) {
        presenter = beeViPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        PageBean pageBean = (PageBean) data;
        presenter.view.showMessages(pageBean.getRows());
    }

    @Override
    public void showToast(String error) {
        super.showToast(error);
        presenter.view.hideLoading();
    }
}
