/*
 * On success, switches the video detail view to its empty state and discards the returned string.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class CollectionStatusObserver extends ResultCallback<String> {

    public final VideoDetailPresenter presenter;

    public CollectionStatusObserver(VideoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.showEmpty();
    }

}
