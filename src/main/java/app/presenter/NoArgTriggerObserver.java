/*
 * Calls showLoading on the VideoDetailPresenter view on success; the result must be a String or
 * null, or the cast throws.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class NoArgTriggerObserver extends ResultCallback {
    public final VideoDetailPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public NoArgTriggerObserver(VideoDetailPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        String message = (String)result;
        this.owner.view.showLoading();
    }
}
