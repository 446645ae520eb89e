package app.presenter;

import app.net.callback.ResultCallback;

public class CommentReplyObserver extends ResultCallback<String> {

    public final CommentPresenter presenter;

    public CommentReplyObserver(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Completes addReply; the response is dropped and only onAnswerSuccess is called.
     */
    @Override
    public void onSuccess(String response) {

        presenter.view.onAnswerSuccess();
    }
}
