package app.presenter;

import app.net.callback.ResultCallback;

public class QuestionObserver extends ResultCallback<String> {

    public final QuestionPresenter2 presenter;

    public QuestionObserver(QuestionPresenter2 presenter) {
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
