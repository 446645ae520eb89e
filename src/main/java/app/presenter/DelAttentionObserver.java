/*
 * Reports a successful unfollow to the post view through delAttentionSuccess; the response string
 * is not used.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class DelAttentionObserver extends ResultCallback<String> {

    public final PostPresenter presenter;

    public DelAttentionObserver(PostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.delAttentionSuccess();
    }

}
