package app.presenter;

import com.JALTANEX.kabayijia.ui.community.AttentionFragment;
import app.net.callback.ResultCallback;

/**
 * 取消关注 成功回调
 */
@SuppressWarnings("unchecked")
public class DelAttentionObserver2 extends ResultCallback {

    public final AttentionListPresenter presenter;

    public DelAttentionObserver2(AttentionListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The payload is ignored; any success just tells the AttentionFragment view the removal
     * worked.
     */
    @Override
    public void onSuccess(Object data) {
        ((AttentionFragment)presenter.view).delAttentionSuccess();
    }
}
