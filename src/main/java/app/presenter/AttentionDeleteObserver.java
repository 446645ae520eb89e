/*
 * Success callback for removing a follow. It casts the presenter's view to AttentionFragment and
 * calls delAttentionSuccess, ignoring the returned data.
 */
package app.presenter;

import com.JALTANEX.kabayijia.ui.community.AttentionFragment;
import app.net.callback.ResultCallback;

/**
 * 取消关注 成功回调
 */
@SuppressWarnings("unchecked")
public class AttentionDeleteObserver extends ResultCallback {

    public final AttentionListPresenter presenter;

    public AttentionDeleteObserver(AttentionListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The cast throws ClassCastException if the presenter's view is not an AttentionFragment.
     */
    @Override
    public void onSuccess(Object data) {
        ((AttentionFragment)presenter.view).delAttentionSuccess();
    }
}
