/*
 * Paged callback for problem queries. Success passes the rows of the returned PageBean to the
 * view's showQuestions; a toast message calls the view's onLoaded instead.
 */
package app.presenter;

import app.college.view.QuestionView;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.PageBean;

/**
 * 问题查询分页观察者
 */
@SuppressWarnings("unchecked")
public class ProblemPageObserver extends ResultCallback {

    public final ProblemPresenter presenter;

    public ProblemPageObserver(ProblemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        PageBean pageBean = (PageBean) data;
        presenter.view.showQuestions(pageBean.getRows());
    }

    /**
     * This override does not call super.showToast, so the message is not shown and only the view's
     * onLoaded is called.
     */
    @Override
    public void showToast(String msg) {
        presenter.view.onLoaded();
    }
}
