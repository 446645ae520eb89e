/*
 * Success callback that casts the payload to String and then calls showLoading on the collect
 * presenter's view.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class TopicEmptyCallback extends ResultCallback {
    public final MineCollectPresenter presenter;

    public TopicEmptyCallback(MineCollectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        String s = (String) data;
        presenter.view.showLoading();
    }
}
