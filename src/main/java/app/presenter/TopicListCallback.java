/*
 * Success callback that passes the payload, cast to a raw List, straight to showProducts on the
 * collect presenter's view; element types are not checked here.
 */
package app.presenter;

import app.college.view.CollectView;
import app.net.callback.ResultCallback;

import java.util.List;

public class TopicListCallback extends ResultCallback {
    public final MineCollectPresenter presenter;

    public TopicListCallback(MineCollectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        List product = (List) data;
        presenter.view.showProducts(product);
    }
}
