/*
 * Holds its QuestionPresenter owner in a final field and reaches that presenter's view through it
 * when the getPaper request succeeds. A non-null result that is not a QuestionAnswerInfoBean fails
 * the cast before the view is called.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.QuestionAnswerInfoBean;

/**
 * Handles QuestionPresenter.loadQuestionAnswer; the QuestionAnswerInfoBean is passed unchanged to
 * showQuestionDetail.
 */
public class QuestionAnswerObserver extends ResultCallback {
    public final QuestionPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public QuestionAnswerObserver(QuestionPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        QuestionAnswerInfoBean answer = (QuestionAnswerInfoBean)result;
        this.owner.view.showQuestionDetail(answer);
    }
}
