/*
 * Handles the reply to HomeTopicPresenter.addCollection: the String result goes to the view's
 * showMessage, and each showToast call from the base class is followed by the view's hideLoading.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class CollectionSearchObserver extends ResultCallback {
    public final HomeTopicPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public CollectionSearchObserver(HomeTopicPresenter presenter) {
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
