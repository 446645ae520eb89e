/*
 * Callback for MinePostPresenter.loadMinePosts: the response is cast to MineDomainBean and passed
 * to onDomainLoaded, and an error toast also calls finishLoading. Both paths cast the view to
 * MinePostFragment, so any other view type throws ClassCastException.
 */
package app.presenter;

import com.JALTANEX.kabayijia.bean.response.MineDomainBean;
import com.JALTANEX.kabayijia.ui.community.MinePostFragment;
import app.net.callback.ResultCallback;

public class MinePostCallback extends ResultCallback {
    public final MinePostPresenter presenter;

    public MinePostCallback(MinePostPresenter minePostPresenter) {
        presenter = minePostPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        MineDomainBean pageBean = (MineDomainBean) data;
        ((MinePostFragment) presenter.view).onDomainLoaded(pageBean);
    }

    @Override
    public void showToast(String error) {
        super.showToast(error);
        ((MinePostFragment) presenter.view).finishLoading();
    }
}
