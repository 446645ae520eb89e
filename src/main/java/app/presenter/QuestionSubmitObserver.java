/*
 * Success callback for publishing a repair question and its solution. It casts the presenter's
 * view to EditQuestionFragment and calls onPublishSuccess.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.ui.community.EditQuestionFragment;

/**
 * 维修问题和解决方案提交观察者
 */
@SuppressWarnings("unchecked")
public class QuestionSubmitObserver extends ResultCallback {

    public final QuestionPostPresenter presenter;

    public QuestionSubmitObserver(QuestionPostPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The cast throws ClassCastException if the presenter's view is not an EditQuestionFragment.
     */
    @Override
    public void onSuccess(Object data) {
        ((EditQuestionFragment) presenter.view).onPublishSuccess();
    }
}
