/*
 * Takes a CollectionListPresenter but keeps no reference, and ignores every success response.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class NoopObserver extends ResultCallback<String> {

    public NoopObserver(CollectionListPresenter presenter) {
    }

    @Override
    public void onSuccess(String response) {

    }
}
