/*
 * Passes a String payload to showMessage on the collect presenter's view. Its showToast keeps the
 * base behavior and then also calls hideLoading on the view.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class TopicStringCallback extends ResultCallback {

    public final MineCollectPresenter presenter;

    public TopicStringCallback(MineCollectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        String s = (String) data;
        presenter.view.showMessage(s);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        presenter.view.hideLoading();
    }
}
