/*
 * Success callback for a page of followed entries. It reads the returned PageBean and hands its
 * rows to the AttentionFragment view's showAttentionList.
 */
package app.presenter;

import com.JALTANEX.kabayijia.bean.response.PageBean;
import com.JALTANEX.kabayijia.ui.community.AttentionFragment;

import app.net.callback.ResultCallback;

/**
 * 关注 分页观察者
 */
@SuppressWarnings("unchecked")
public class AttentionPageObserver extends ResultCallback {

    public final AttentionListPresenter presenter;

    public AttentionPageObserver(AttentionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The page object itself is dropped; only getRows() reaches the view, so paging details
        // such as totals are not passed on.
        PageBean pageBean = (PageBean) data;
        ((AttentionFragment)presenter.view).showAttentionList(pageBean.getRows());
    }
}
