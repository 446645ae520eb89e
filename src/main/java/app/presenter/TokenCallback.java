/*
 * Callback for CoinRulePresenter.loadCoinRules: the response is cast to SigninBean and passed to
 * showTaskResult on the view, which must be a TaskFragment.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import app.kcenter.listeners.TaskFragment;
import com.JALTANEX.kabayijia.bean.response.SigninBean;

public class TokenCallback extends ResultCallback {
    public final CoinRulePresenter presenter;

    public TokenCallback(CoinRulePresenter beeViBangPresenter) {
        presenter = beeViBangPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        SigninBean signinBean = (SigninBean) data;
        ((TaskFragment) presenter.view).showTaskResult(signinBean);
    }
}
