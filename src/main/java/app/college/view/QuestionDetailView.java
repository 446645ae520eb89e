/*
 * Shows one QuestionAnswerInfoBean detail and signals, without arguments, that refresh is done and
 * that loading has finished.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.QuestionAnswerInfoBean;

/**
 * desc   : 问答详情
 */
public interface QuestionDetailView {

    /**
     * 显示详情
     */
    void showQuestionDetail(QuestionAnswerInfoBean data);

    void onRefreshDone();

    void onFinish();
}
