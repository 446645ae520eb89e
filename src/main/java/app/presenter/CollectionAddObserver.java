/*
 * Handles the reply to OrderPresenter.addCollection: the String result goes to the view's
 * showMessage, and each showToast call from the base class is followed by hideLoading on the view.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class CollectionAddObserver extends ResultCallback {
    public final OrderPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public CollectionAddObserver(OrderPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        String message = (String)result;
        this.owner.view.showMessage(message);
    }

    /* 显示Toast消息。 */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        this.owner.view.hideLoading();
    }
}
