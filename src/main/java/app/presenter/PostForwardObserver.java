/*
 * Keeps no presenter and does nothing on success, so a forwarded post gives the view no callback.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class PostForwardObserver extends ResultCallback<String> {

    public PostForwardObserver(CommentPresenter presenter) {
    }

    @Override
    public void onSuccess(String response) {

    }
}
