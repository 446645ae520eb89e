/*
 * Accepts a string result and does nothing with it; the presenter argument is dropped.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class FavoriteDeleteObserver extends ResultCallback<String> {

    public FavoriteDeleteObserver(FavoritePresenter presenter) {

    }

    @Override
    public void onSuccess(String data) {
    }

}
