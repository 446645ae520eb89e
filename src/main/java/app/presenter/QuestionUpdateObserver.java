/*
 * Handles the reply to QuestionPresenter.submitQuestion by calling onFinish on the view; the
 * result must be a String or null, or the cast throws.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class QuestionUpdateObserver extends ResultCallback {
    public final QuestionPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public QuestionUpdateObserver(QuestionPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        String message = (String)result;
        this.owner.view.onFinish();
    }
}
