/*
 * Signals a posted comment by calling onCommentSuccess on the CommentPresenter view; the response
 * string is not read.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class CommentObserver extends ResultCallback<String> {

    public final CommentPresenter presenter;

    public CommentObserver(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.onCommentSuccess();
    }
}
