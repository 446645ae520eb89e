package app.presenter;

import app.net.callback.ResultCallback;

public class ReplyObserver extends ResultCallback<String> {

    public final QuestionPresenter2 presenter;

    public ReplyObserver(QuestionPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Payload ignored; this uses the same view callback as QuestionObserver and CollectObserver.
     */
    @Override
    public void onSuccess(String data) {
        presenter.view.onRetry();
    }

}
