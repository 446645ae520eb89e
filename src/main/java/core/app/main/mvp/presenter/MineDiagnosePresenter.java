/*
 * Presenter for the store screen: each method builds a request on the shared ShopRepository,
 * subscribes it on the io scheduler through CommonUtils and hands results to the view. Every
 * request carries the store id saved under "Store_id", which ProviderCallback stores from the
 * member's first store, so that must have run first. Each subscriber is added to
 * apiModel.disposables so the presenter keeps hold of it.
 */
package core.app.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.DiagnosePadBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseUserBean;

import java.util.HashMap;
import java.util.List;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.log.SpUtils;
import app.log.ToastUtils;
import app.net.callback.ResultCallback;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import core.app.main.mvp.view.MineDiagnoseView;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的门店：设备、人员、添加技师
 */
public class MineDiagnosePresenter extends Presenter<MineDiagnoseView> {

    public void loadPadList() {
        ShopRepository repository = ShopRepository.getInstance();
        // The repository is shared and its params map is replaced on each call, so params are
        // built right before the request that reads them.
        repository.params = new HashMap<>();
        repository.params.put("providerId", SpUtils.getString("Store_id"));
        ResultSubscriber<List<DiagnosePadBean>> subscriber = new ResultSubscriber<>(new ResultCallback<List<DiagnosePadBean>>() {
            @Override
            public void onSuccess(List<DiagnosePadBean> data) {
                // Only success is handled here; failures take ResultCallback's inherited handling.
                view.onPadsLoaded(data);
            }
        });
        CommonUtils.subscribe(repository.api.getDiagnosePads(repository.params).subscribeOn(Schedulers.io()), subscriber);
        apiModel.disposables.add(subscriber);
    }

    public void loadUserList() {
        ShopRepository repository = ShopRepository.getInstance();
        repository.params = new HashMap<>();
        repository.params.put("providerId", SpUtils.getString("Store_id"));
        ResultSubscriber<List<DiagnoseUserBean>> subscriber = new ResultSubscriber<>(new ResultCallback<List<DiagnoseUserBean>>() {
            @Override
            public void onSuccess(List<DiagnoseUserBean> data) {
                view.onUsersLoaded(data);
            }
        });
        CommonUtils.subscribe(repository.api.getDiagnoseUsers(repository.params).subscribeOn(Schedulers.io()), subscriber);
        apiModel.disposables.add(subscriber);
    }

    public void addTechnician(String name, String phone) {
        ShopRepository repository = ShopRepository.getInstance();
        repository.params = new HashMap<>();
        repository.params.put("providerId", SpUtils.getString("Store_id"));
        repository.params.put("memberName", name);
        repository.params.put("phone", phone);
        ResultSubscriber<String> subscriber = new ResultSubscriber<>(new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Shows the server's returned string and then hides the loading indicator.
                ToastUtils.show(data);
                view.hideLoading();
            }

            @Override
            public void showToast(String msg) {
                // Keeps the inherited toast, then calls onError instead of hideLoading, so the
                // view must clear its own loading state there.
                super.showToast(msg);
                view.onError();
            }
        });
        CommonUtils.subscribe(repository.api.addDiagnoseUser(repository.params).subscribeOn(Schedulers.io()), subscriber);
        apiModel.disposables.add(subscriber);
    }
}
