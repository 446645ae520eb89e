/*
 * Callback for MinePostPresenter requests: on success the String response is read and the view,
 * cast to MinePostFragment, gets onLikeCancelled.
 */
package app.presenter;

import com.JALTANEX.kabayijia.ui.community.MinePostFragment;
import app.net.callback.ResultCallback;

public class MinePostRefreshCallback extends ResultCallback {
    public final MinePostPresenter presenter;

    public MinePostRefreshCallback(MinePostPresenter minePostPresenter) {
        presenter = minePostPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        ((MinePostFragment) presenter.view).onLikeCancelled();
    }
}
