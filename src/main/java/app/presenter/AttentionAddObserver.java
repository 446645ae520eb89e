/*
 * Success callback for following a user. It casts the presenter's view to AttentionFragment and
 * passes the returned data, cast to String, to attentionSuccess.
 */
package app.presenter;

import com.JALTANEX.kabayijia.ui.community.AttentionFragment;
import app.net.callback.ResultCallback;

/**
 * 添加关注 成功回调
 */
@SuppressWarnings("unchecked")
public class AttentionAddObserver extends ResultCallback {

    public final AttentionListPresenter presenter;

    public AttentionAddObserver(AttentionListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A view that is not an AttentionFragment, or data that is not a String, makes these casts
     * throw ClassCastException.
     */
    @Override
    public void onSuccess(Object data) {
        ((AttentionFragment)presenter.view).attentionSuccess((String) data);
    }
}
