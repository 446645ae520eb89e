/*
 * RxJava observer that unwraps HttpResult for a ResultCallback. Each item's data goes to
 * onSuccess. Server-reported failures go to onFailure, and any other error is toasted.
 */
package app.net.callback;

import com.talnelio.lib_common.http.HttpResult;

import app.net.convert.JsonConverterFactory;
import io.reactivex.observers.DisposableObserver;

/**
 * 把 HttpResult 拆开交给 ResultCallback
 */
public class ResultSubscriber<T> extends DisposableObserver<HttpResult<T>> {
    public final ResultCallback<T> callback;

    public ResultSubscriber(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(HttpResult<T> result) {
        callback.onSuccess(result.getData());
    }

    @Override
    public void onError(Throwable e) {
        // JsonConverterFactory raises ResultException when the response code is not a success. Its
        // code and raw JSON body are passed on, so onFailure can parse the body again.
        if (e instanceof JsonConverterFactory.ResultException) {
            JsonConverterFactory.ResultException failure = (JsonConverterFactory.ResultException) e;
            callback.onFailure(String.valueOf(failure.code), failure.body);
        } else {
            callback.showToast(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
