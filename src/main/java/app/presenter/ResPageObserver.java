/*
 * Delivers the rows of a comment page to the video detail view's showComments. On an error it
 * shows the base toast and then calls the view's onError.
 */
package app.presenter;

import app.net.callback.ResultCallback;

import com.JALTANEX.kabayijia.bean.response.PageBean;

import app.college.view.MemberView;

public class ResPageObserver extends ResultCallback<PageBean> {

    public final VideoDetailPresenter presenter;

    public ResPageObserver(VideoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PageBean data) {
        presenter.view.showComments(data.getRows());
    }

    @Override
    public void showToast(String errorMessage) {
        super.showToast(errorMessage);
        presenter.view.onError();
    }

}
