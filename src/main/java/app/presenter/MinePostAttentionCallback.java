/*
 * Callback for MinePostPresenter follow requests: casts the response to a String and passes it to
 * attentionSuccess on the view, which must be a MinePostFragment.
 */
package app.presenter;

import com.JALTANEX.kabayijia.ui.community.MinePostFragment;
import app.net.callback.ResultCallback;

public class MinePostAttentionCallback extends ResultCallback {
    public final MinePostPresenter presenter;

    public MinePostAttentionCallback(MinePostPresenter minePostPresenter) {
        presenter = minePostPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        ((MinePostFragment) presenter.view).attentionSuccess(msg);
    }
}
