/*
 * Screen contract for comment records: take a loaded list, or stop the refresh indicator.
 */
package shared.app.module.mvp.view;

import com.JALTANEX.kabayijia.bean.response.GoodReviewsBean;

import java.util.List;

/**
 * 评价记录
 */
public interface EvaluationRecordView {

    void showRecords(List<GoodReviewsBean> goodReviewsBeans);

    void finishRefreshing();
}
