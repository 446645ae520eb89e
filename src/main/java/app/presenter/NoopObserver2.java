package app.presenter;

import app.net.callback.ResultCallback;

public class NoopObserver2 extends ResultCallback<String> {

    public NoopObserver2(FavoritePresenter presenter) {

    }

    /**
     * Success is ignored; deleteFavorite gives the view no success callback.
     */
    @Override
    public void onSuccess(String data) {
    }

}
