/*
 * On success, tells the video detail view that a refresh has finished; the returned string is
 * ignored.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class CollectionDetailObserver extends ResultCallback<String> {

    public final VideoDetailPresenter presenter;

    public CollectionDetailObserver(VideoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.onRefreshDone();
    }

}
