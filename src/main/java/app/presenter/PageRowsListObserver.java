/*
 * Passes only the rows of a PageBean result to showPosts on the PostPresenter view; each showToast
 * call from the base class shows the message and then calls hideLoading on the view.
 */
package app.presenter;

import app.college.view.CommunityPostView;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.PageBean;

public class PageRowsListObserver extends ResultCallback {
    public final PostPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public PageRowsListObserver(PostPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        PageBean page = (PageBean)result;
        this.owner.view.showPosts(page.getRows());
    }

    /* 显示Toast消息。 */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        this.owner.view.hideLoading();
    }
}
