/*
 * Result callback whose success handler does nothing with the data, and which does not keep the
 * presenter.
 */
package app.presenter;

import app.net.callback.ResultCallback;

@SuppressWarnings("unchecked")
public class EmptyStringObserver extends ResultCallback {

    public EmptyStringObserver(CollectSubmitPresenter presenter) {
    }

    @Override
    public void onSuccess(Object data) {
    }

}
