/*
 * Receives the reply to OrderPresenter.submitReport; the presenter is not stored, so success
 * reaches no view.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class NoOpStringObserver extends ResultCallback {
    public NoOpStringObserver(OrderPresenter presenter) {
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        String message = (String)result;
    }
}
