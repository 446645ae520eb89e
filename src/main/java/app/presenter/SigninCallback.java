/*
 * Reports sign-in outcomes to a TaskFragment: success passes the SigninBean with true, and failure
 * parses the error text as JSON and passes its SigninBean with false.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import app.kcenter.listeners.TaskFragment;
import com.JALTANEX.kabayijia.bean.response.SigninBean;
import com.google.gson.Gson;
import com.talnelio.lib_common.http.HttpResult;

import java.lang.reflect.Type;

public class SigninCallback extends ResultCallback {
    public final CoinRulePresenter presenter;

    public SigninCallback(CoinRulePresenter beeViBangPresenter) {
        presenter = beeViBangPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        SigninBean signinBean = (SigninBean) data;
        ((TaskFragment) presenter.view).updateSignIn(true, signinBean);
    }

    @Override
    public void onFailure(String errorCode, String error) {
        // The failure body still carries the sign-in data
        Type type = new SigninTypeToken(this).getType();
        // SigninTypeToken carries the HttpResult<SigninBean> type, so Gson builds data as a
        // SigninBean; malformed JSON makes fromJson throw.
        HttpResult httpResult = (HttpResult) new Gson().fromJson(error, type);
        SigninBean signinBean = (SigninBean) httpResult.getData();
        ((TaskFragment) presenter.view).updateSignIn(false, signinBean);
    }

    /**
     * Empty override, so the base toast is suppressed for this callback.
     */
    @Override
    public void showToast(String error) {
    }
}
