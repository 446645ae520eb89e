/*
 * Calls showLoading on the DocumentPresenter view when its request succeeds; the result must be a
 * String or null, or the cast throws.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class DocumentRefreshObserver extends ResultCallback {
    public final DocumentPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public DocumentRefreshObserver(DocumentPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        String message = (String)result;
        this.owner.view.showLoading();
    }
}
