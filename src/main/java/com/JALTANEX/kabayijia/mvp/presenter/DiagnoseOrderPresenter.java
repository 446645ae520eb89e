/*
 * Drives the diagnose-order screens. Each public method builds a request through the
 * ShopRepository singleton, runs it on the io scheduler via request, and hands the result to the
 * view. Queries use LoadCallback, which on failure dismisses the loading dialog and switches the
 * view to its network error state. Order changes use ActionCallback, which toasts the server's
 * message and asks the view to reload orders. loadProviderInfo saves the first provider's ID as
 * Store_id. queryOrders, receiveOrder, completeOrder and evaluateOrder read that value, so
 * loadProviderInfo needs to have succeeded before them.
 */
package com.JALTANEX.kabayijia.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseOrderBean;
import com.JALTANEX.kabayijia.bean.response.ProviderServiceBean;
import com.JALTANEX.kabayijia.mvp.view.DiagnoseOrderView;

import java.util.HashMap;
import java.util.List;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.log.SpUtils;
import app.log.ToastUtils;
import app.net.callback.ResultCallback;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import app.ui.dialog.LoadingDialog;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 诊断订单：门店信息、服务类型、订单列表与详情、接单、完成、评价
 */
public class DiagnoseOrderPresenter extends Presenter<DiagnoseOrderView> {

    /**
     * An empty provider list means the member has no store yet (the join panel); otherwise the
     * first store is kept as "Store_id".
     */
    public void loadProviderInfo() {
        ShopRepository repository = ShopRepository.getInstance();
        request(repository.api.getDiagnoseProviders(), new LoadCallback<List<DIagnoseProviderBean>>() {
            @Override
            public void onSuccess(List<DIagnoseProviderBean> data) {
                // A null or empty list stops here after hideNetworkError, leaving any Store_id
                // saved earlier untouched.
                if (data == null || data.isEmpty()) {
                    view.hideNetworkError();
                    return;
                }
                // Only the first provider is used; any further ones are ignored.
                SpUtils.putString("Store_id", data.get(0).getProviderID());
                view.onProviderInfoLoaded(data.get(0));
            }
        });
    }

    public void loadServiceTypes() {
        ShopRepository repository = ShopRepository.getInstance();
        request(repository.api.getDiagnoseServiceTypes(), new LoadCallback<List<ProviderServiceBean>>() {
            @Override
            public void onSuccess(List<ProviderServiceBean> data) {
                view.onProvidersLoaded(data);
            }
        });
    }

    /**
     * Sends the same request as loadServiceTypes, so results arrive through onProvidersLoaded.
     */
    public void loadProviderServices() {
        loadServiceTypes();
    }

    /**
     * serverType "0" and null keyword / dates mean no filter.
     */
    public void queryOrders(String keyword, String serverType, int status, int page, int rows, String startDate, String endDate) {
        ShopRepository repository = ShopRepository.getInstance();
        // Each call replaces the singleton's shared params map, and the API call below reads it.
        // Nothing else should rebuild the map between these two steps.
        repository.params = new HashMap<>();
        repository.params.put("memberId", SpUtils.getString("user_id"));
        repository.params.put("providerId", SpUtils.getString("Store_id"));
        // A null keyword, startDate or endDate leaves its key out entirely. serverType is put even
        // when it is null.
        if (keyword != null)
            repository.params.put("keyword", keyword);
        repository.params.put("serverType", serverType);
        // status, page and rows go in as boxed Integers, not as strings.
        repository.params.put("status", status);
        repository.params.put("page", page);
        repository.params.put("rows", rows);
        if (startDate != null)
            repository.params.put("startDate", startDate);
        if (endDate != null)
            repository.params.put("endDate", endDate);
        request(repository.api.getDiagnoseOrders(repository.params), new LoadCallback<List<DiagnoseOrderBean>>() {
            @Override
            public void onSuccess(List<DiagnoseOrderBean> data) {
                view.onOrdersLoaded(data);
            }
        });
    }

    public void loadOrderDetail(String diagnosisOrderId) {
        ShopRepository repository = ShopRepository.getInstance();
        repository.params = new HashMap<>();
        repository.params.put("diagnosisOrderId", diagnosisOrderId);
        request(repository.api.getDiagnoseOrder(repository.params), new LoadCallback<DiagnoseOrderBean>() {
            @Override
            public void onSuccess(DiagnoseOrderBean data) {
                view.onOrderSelected(data);
            }
        });
    }

    public void receiveOrder(String diagnosisOrderId) {
        ShopRepository repository = ShopRepository.getInstance();
        repository.params = new HashMap<>();
        repository.params.put("memberId", SpUtils.getString("user_id"));
        repository.params.put("providerId", SpUtils.getString("Store_id"));
        repository.params.put("diagnosisOrderId", diagnosisOrderId);
        // This anonymous ActionCallback replaces onSuccess. A received order therefore only calls
        // onOrderReceived, with no toast, no dialog dismissal and no reload.
        request(repository.api.receiveDiagnoseOrder(repository.params), new ActionCallback() {
            @Override
            public void onSuccess(String data) {
                view.onOrderReceived();
            }
        });
    }

    public void completeOrder(String diagnosisOrderId, String diagnosisResult) {
        ShopRepository repository = ShopRepository.getInstance();
        repository.params = new HashMap<>();
        repository.params.put("providerId", SpUtils.getString("Store_id"));
        repository.params.put("diagnosisOrderId", diagnosisOrderId);
        repository.params.put("diagnosisResult", diagnosisResult);
        // The plain ActionCallback handles the result. On success it dismisses the dialog, toasts
        // the server's text and calls view.loadOrders.
        request(repository.api.completeDiagnoseOrder(repository.params), new ActionCallback());
    }

    public void evaluateOrder(String diagnosisOrderId, String content) {
        ShopRepository repository = ShopRepository.getInstance();
        repository.params = new HashMap<>();
        repository.params.put("providerId", SpUtils.getString("Store_id"));
        repository.params.put("diagnosisOrderId", diagnosisOrderId);
        repository.params.put("ownerComment", content);
        request(repository.api.evaluateDiagnoseOrder(repository.params), new ActionCallback());
    }

    /**
     * The Observable is raw, so nothing checks that its items match the callback's T. The
     * subscriber is added to requestHelper.disposables so the helper tracks it.
     */
    public <T> void request(Observable observable, ResultCallback<T> callback) {
        ResultSubscriber<T> subscriber = new ResultSubscriber<>(callback);
        CommonUtils.subscribe(observable.subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }

    /**
     * A failed load shows the network error state.
     */
    public abstract class LoadCallback<T> extends ResultCallback<T> {
        @Override
        public void showToast(String msg) {
            // Failure path: the base toast runs first, then the loading dialog is dismissed.
            super.showToast(msg);
            LoadingDialog.dismissLoading();
            // The error state is shown only while a view is attached.
            if (view != null)
                view.showNetworkError();
        }
    }

    /**
     * An order change answered with its message; the current orders are then reloaded.
     */
    public class ActionCallback extends ResultCallback<String> {
        @Override
        public void onSuccess(String data) {
            LoadingDialog.dismissLoading();
            ToastUtils.show(data);
            // loadOrders defaults to onOrderChanged in DiagnoseOrderView, so a screen can react by
            // overriding either one.
            view.loadOrders();
        }

        @Override
        public void showToast(String msg) {
            // On failure the callback only toasts and dismisses the dialog. The order list is not
            // reloaded and no error state is shown.
            super.showToast(msg);
            LoadingDialog.dismissLoading();
        }
    }
}
