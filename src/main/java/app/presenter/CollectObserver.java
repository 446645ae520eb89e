package app.presenter;

import app.net.callback.ResultCallback;

public class CollectObserver extends ResultCallback<String> {

    public final ConsultQuestionPresenter presenter;

    public CollectObserver(ConsultQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reuses onRetry, the same callback that submitting a question triggers.
     */
    @Override
    public void onSuccess(String data) {
        presenter.view.onRetry();
    }

}
