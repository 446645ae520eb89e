/*
 * On success, calls the consult question view's onRetry, the same reaction as QuestionObserver;
 * the reply text is discarded.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class ReplyObserver extends ResultCallback<String> {

    public final ConsultQuestionPresenter presenter;

    public ReplyObserver(ConsultQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.onRetry();
    }

}
