/*
 * Completes question submission for ConsultQuestionPresenter. It shares the onRetry reaction of
 * CollectObserver and ReplyObserver, so the view gets the same call from each.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class QuestionObserver extends ResultCallback<String> {

    public final ConsultQuestionPresenter presenter;

    public QuestionObserver(ConsultQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Payload ignored; a successful question submission calls onRetry.
     */
    @Override
    public void onSuccess(String data) {
        presenter.view.onRetry();
    }

}
