package app.presenter;

import app.net.callback.ResultCallback;

/**
 * A String success result goes to showMessage on the VideoDetailPresenter view.
 */
public class StringActionObserver extends ResultCallback {
    public final VideoDetailPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public StringActionObserver(VideoDetailPresenter presenter) {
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
        // Base toast first, then hideLoading.
        super.showToast(message);
        this.owner.view.hideLoading();
    }
}
