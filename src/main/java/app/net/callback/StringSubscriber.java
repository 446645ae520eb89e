/*
 * Observer for responses that arrive as a bare string: each string goes straight to onSuccess. Any
 * error is only toasted with its message, so onFailure is never called from here.
 */
package app.net.callback;

import io.reactivex.observers.DisposableObserver;

/**
 * 接收原始字符串结果(无 HttpResult 包装)
 */
public class StringSubscriber extends DisposableObserver<String> {
    public final ResultCallback<String> callback;

    public StringSubscriber(ResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(String result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        callback.showToast(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
