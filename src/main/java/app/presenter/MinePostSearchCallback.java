/*
 * Callback for MinePostPresenter requests: on success the String response is passed to
 * onLikeSuccess on the view, which must be a MinePostFragment.
 */
package app.presenter;

import com.JALTANEX.kabayijia.ui.community.MinePostFragment;
import app.net.callback.ResultCallback;

public class MinePostSearchCallback extends ResultCallback {
    public final MinePostPresenter presenter;

    public MinePostSearchCallback(MinePostPresenter minePostPresenter) {
        presenter = minePostPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        ((MinePostFragment) presenter.view).onLikeSuccess(msg);
    }
}
