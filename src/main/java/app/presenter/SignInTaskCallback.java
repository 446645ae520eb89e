/*
 * Receives the coin rules and stores them on the presenter for SignInInfoCallback to parse. It
 * then requests the stored member's task info, routes the reply to SignInInfoCallback, and keeps
 * the subscriber for disposal.
 */
package app.presenter;

import app.api.ShopRepository;
import app.net.callback.ResultCallback;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import app.log.SpUtils;
import com.JALTANEX.kabayijia.bean.response.CoinRuleBean;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class SignInTaskCallback extends ResultCallback {

    public final SignInPresenter parent;

    public SignInTaskCallback(SignInPresenter parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked: a non-List payload throws ClassCastException here, but a wrong
        // element type only shows up when the rules are parsed later.
        parent.coinRules = (List<CoinRuleBean>) data;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new SignInInfoCallback(parent));
        // A new map replaces the shared repository params, so only memberid is sent.
        repository.params = new HashMap<>();
        repository.params.put("memberid", SpUtils.getString("user_id"));
        CommonUtils.subscribe(repository.apiService.getTaskInfo(repository.params).subscribeOn(Schedulers.io()), subscriber);
        parent.requestHelper.disposables.add(subscriber);
    }

}
