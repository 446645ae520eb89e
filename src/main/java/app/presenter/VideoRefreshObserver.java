/*
 * Calls showEmpty on the VideoUploadTask view on success; the result must be a String or null, or
 * the cast throws.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class VideoRefreshObserver extends ResultCallback {
    public final VideoUploadTask owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public VideoRefreshObserver(VideoUploadTask task) {
        this.owner = task;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        String message = (String)result;
        this.owner.view.showEmpty();
    }
}
