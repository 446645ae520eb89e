/*
 * Receives the comment-list reply for EvaluationRecordPresenter. A loaded list goes to the view's
 * showRecords. Whenever a message goes through showToast, the base class shows it first and then
 * the view's refresh is finished.
 */
package shared.app.module.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.GoodReviewsBean;

import java.util.List;

import app.net.callback.ResultCallback;

/**
 * 评价记录：失败时结束刷新
 */
public class EvaluationRecordCallback extends ResultCallback<List<GoodReviewsBean>> {
    public final EvaluationRecordPresenter presenter;

    public EvaluationRecordCallback(EvaluationRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<GoodReviewsBean> data) {
        presenter.view.showRecords(data);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        presenter.view.finishRefreshing();
    }
}
