package app.presenter;

import app.net.callback.ResultCallback;

public class ActionObserver extends ResultCallback<String> {

    public final RegisterPresenter presenter;

    public ActionObserver(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The raw server string is passed to showToast unparsed.
     */
    @Override
    public void onSuccess(String data) {
        presenter.view.showToast(data);
    }

}
