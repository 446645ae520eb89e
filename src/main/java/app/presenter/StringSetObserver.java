package app.presenter;

import app.net.callback.ResultCallback;

/**
 * The String result is passed to showGraphicCode as is, without parsing.
 */
public class StringSetObserver extends ResultCallback {
    public final LoginPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public StringSetObserver(LoginPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        String info = (String)result;
        this.owner.view.showGraphicCode(info);
    }
}
