/*
 * Presenter for the diagnose store form: it sends the store photo URL, loads the service types and
 * submits the whole form. Each call goes through request, which subscribes on the io scheduler and
 * registers the subscriber with the presenter's other requests. The URL given to saveShopImage is
 * kept in shopImg and added to a later submit. Calls share the ShopRepository singleton and
 * replace its params map with a new one before each request.
 */
package app.main.core.mvp.presenter;

import android.app.Activity;

import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.bean.response.ProviderServiceBean;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import java.util.HashMap;
import java.util.List;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.log.SpUtils;
import app.log.ToastUtils;
import app.main.core.mvp.view.ProviderInfoView;
import app.net.callback.ResultCallback;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import app.ui.dialog.LoadingDialog;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 门店信息表单：门店照片、服务项目、提交
 */
public class ProviderInfoPresenter extends Presenter<ProviderInfoView> {

    /**
     * The form's store, created on the first edit.
     */
    public static DIagnoseProviderBean form(DiagnoseProviderInfoFragment fragment) {
        // Checks and creates on the fragment's own field, so every caller gets the same bean until
        // the fragment replaces it.
        if (fragment.providerBean == null)
            fragment.providerBean = new DIagnoseProviderBean();
        return fragment.providerBean;
    }

    /**
     * URL from the last saveShopImage call; while null, saveProvider leaves shopImg out of the
     * submit.
     */
    public String shopImg;

    public void saveShopImage(String url) {
        // Kept before the request starts, so a later submit carries the URL even if this save
        // request fails.
        shopImg = url;
        ShopRepository repository = ShopRepository.getInstance();
        // A new map per request, since the repository object is shared and keys from an earlier
        // call must not carry over.
        repository.params = new HashMap<>();
        // user_id is read as a string; unset gives an empty string, not null.
        repository.params.put("memberId", SpUtils.getString("user_id"));
        repository.params.put("shopImg", url);
        request(repository.api.saveShopImage(repository.params), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The toast shows the text the server returned.
                ToastUtils.show(data);
            }
        });
    }

    public void loadServices(ResultCallback<List<ProviderServiceBean>> callback) {
        // The caller's callback receives the list directly; nothing is stored in the presenter.
        request(ShopRepository.getInstance().api.getDiagnoseServiceTypes(), callback);
    }

    /**
     * A saved store becomes "Store_id"; the screens showing it reload (1031) and the form closes.
     */
    public void saveProvider(DIagnoseProviderBean bean, Activity activity) {
        ShopRepository repository = ShopRepository.getInstance();
        repository.params = new HashMap<>();
        repository.params.put("memberId", SpUtils.getString("user_id"));
        // Each form field is copied as the bean holds it; HashMap accepts nulls, so unset fields
        // go in as null values.
        repository.params.put("provider", bean.getProvider());
        repository.params.put("charger", bean.getCharger());
        repository.params.put("chargerPhone", bean.getChargerPhone());
        repository.params.put("address", bean.getAddress());
        repository.params.put("lng", bean.getLng());
        repository.params.put("lat", bean.getLat());
        repository.params.put("workStartTime", bean.getWorkStartTime());
        repository.params.put("workEndTime", bean.getWorkEndTime());
        repository.params.put("storeScale", bean.getStoreScale());
        repository.params.put("serverIds", bean.getServerIds());
        repository.params.put("serverNames", bean.getServerNames());
        // An empty string is sent when scan_pad_sn was never stored.
        repository.params.put("padSN", SpUtils.getString("scan_pad_sn"));
        // The photo key is added only after a saveShopImage call on this presenter.
        if (shopImg != null)
            repository.params.put("shopImg", shopImg);
        // The dialog is closed both in onSuccess and in the showToast override below.
        LoadingDialog.showLoading(activity);
        request(repository.api.saveDiagnoseProvider(repository.params), new ResultCallback<DIagnoseProviderBean>() {
            @Override
            public void onSuccess(DIagnoseProviderBean data) {
                LoadingDialog.dismissLoading();
                SpUtils.putString("Store_id", data.getProviderID());
                ToastUtils.show("门店信息已提交");
                // Event 1031 is sent with no payload.
                RxBus.get().send(1031);
                activity.finish();
            }

            @Override
            public void showToast(String msg) {
                // super shows the message; the override only adds closing the loading dialog.
                super.showToast(msg);
                LoadingDialog.dismissLoading();
            }
        });
    }

    /**
     * T is taken from the callback, while the Observable is raw, so the answer's type is not
     * checked against it here.
     */
    public <T> void request(Observable observable, ResultCallback<T> callback) {
        ResultSubscriber<T> subscriber = new ResultSubscriber<>(callback);
        CommonUtils.subscribe(observable.subscribeOn(Schedulers.io()), subscriber);
        // Registering the subscriber puts it with the presenter's other requests in
        // requestHelper.disposables.
        requestHelper.disposables.add(subscriber);
    }
}
