/*
 * Base network callback: subclasses supply onSuccess, and by default failures and errors end as a
 * toast.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.talnelio.lib_common.http.HttpResult;

import app.log.ToastUtils;

/**
 * 请求结果回调
 */
public abstract class ResultCallback<T> {

    public abstract void onSuccess(T data);

    /**
     * @param errorCode 接口返回的code
     * @param error     接口返回的原始内容
     */
    public void onFailure(String errorCode, String error) {
        // If Gson returns null, as it does for an empty body, the raw error text is toasted
        // instead of the server message.
        HttpResult result = new Gson().fromJson(error, HttpResult.class);
        showToast(result == null ? error : result.getMsg());
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }
}
