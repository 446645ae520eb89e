/*
 * Passes the String success result to showError on the PostPresenter view; a non-null result of
 * another type fails the cast.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class StringTopicObserver extends ResultCallback {
    public final PostPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public StringTopicObserver(PostPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        String message = (String)result;
        this.owner.view.showError(message);
    }
}
