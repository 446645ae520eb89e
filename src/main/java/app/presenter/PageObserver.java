/*
 * Handles the paged reply to DocumentPresenter.loadDocuments by passing the whole PageBean to
 * showPage; each showToast call from the base class shows the message and then calls showEmpty on
 * the view.
 */
package app.presenter;

import app.college.view.PagedView;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.PageBean;

public class PageObserver extends ResultCallback {
    public final DocumentPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public PageObserver(DocumentPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        PageBean page = (PageBean)result;
        this.owner.view.showPage(page);
    }

    /* 显示Toast消息。 */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        this.owner.view.showEmpty();
    }
}
