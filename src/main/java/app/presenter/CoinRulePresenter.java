/*
 * Requests coin rules for the signed-in member and reports them to a TaskFragment. loadCoinRules
 * fills the repository's params map, calls getCoinRules on the IO scheduler and hands the result
 * to TokenCallback, which casts the view to TaskFragment, so this presenter must be attached to
 * one.
 */
package app.presenter;

import app.net.callback.ResultSubscriber;
import app.log.SpUtils;
import app.api.ShopRepository;
import app.college.view.LoginPresenter;
import app.recycler.CommonUtils;
import com.JALTANEX.kabayijia.bean.response.CoinRuleBean;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class CoinRulePresenter extends LoginPresenter {
    public List<CoinRuleBean> coinRules;
    /**
     * These static ints are shared by every instance and hold 0 until something assigns them.
     */
    public static int typeCodeC;
    public static int typeCodeD;
    public static int typeCodeE;
    public static int typeCodeF;
    public static int typeCodeG;
    public static int typeCodeH;
    public static int typeCodeI;
    public static int typeCodeJ;
    public static int typeCodeK;
    public static int typeCodeL;
    public static int typeCodeM;

    public void loadCoinRules(int resType) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new TokenCallback(this));
        repository.params = new HashMap<>();
        repository.params.put("restype", resType);
        // memberid is read from the stored user_id string at call time, so it follows whoever is
        // saved in SpUtils.
        repository.params.put("memberid", SpUtils.getString("user_id"));
        CommonUtils.subscribe(repository.apiService.getCoinRules(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
