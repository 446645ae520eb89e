/*
 * Passes only the rows of a PageBean result to showComments on the view of its VideoUploadTask
 * owner. showToast is overridden but only calls the inherited version, so the view is not told.
 */
package app.presenter;

import app.college.view.CommentView;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.PageBean;

public class VideoCommentPageObserver extends ResultCallback {
    public final VideoUploadTask owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public VideoCommentPageObserver(VideoUploadTask task) {
        this.owner = task;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        PageBean page = (PageBean)result;
        this.owner.view.showComments(page.getRows());
    }

    /* 显示Toast消息。 */
    @Override
    public void showToast(String message) {
        super.showToast(message);
    }
}
