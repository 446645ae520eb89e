/*
 * Collects the choices for a gasket adjustment query in a RequestGasketAdjustInfo and hands it to
 * GasketInfoActivity. initView creates the request and preselects the first option in each of five
 * three-option rows. loadData asks for the provider list, and showProviders fills in the first
 * provider and, when it has any, its first series code. After that, clicks on an option row, the
 * supplier or series label, or the inquire button update the shared request, open a selection
 * dialog built on first use, or start the result screen. The providers list, providerIndex and
 * requestInfo are public and can also be reached through static accessors that take the activity.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestGasketAdjustInfo;
import com.JALTANEX.kabayijia.bean.response.ProvidersBean;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.recycler.CommonUtils;
import app.net.callback.ResultSubscriber;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.presenter.ListCallback;
import app.presenter.ListRequest;
import app.college.view.ProviderView;
import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.datum.listeners.DiagnosticDialog;
import app.datum.listeners.ProviderDialog;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

/**
 * 气缸垫调整
 */
public class GasketAdjustActivity extends BaseMVPActivity<ListRequest> implements ProviderView {

    /**
     * Supplier and series labels show the current choice and also serve as click targets that open
     * the selection dialogs.
     */
    @BindView(R.id.tv_supplier)
    public TextView tvSupplier;
    @BindView(R.id.tv_series)
    public TextView tvSeries;

    /**
     * Five rows of three options each; the row suffix matches the request field chooseParameter
     * writes: no suffix for oil value, 2 for all load, 3 for emission, 4 for pre-jet and 5 for low
     * idling.
     */
    @BindView(R.id.tv_rather_big)
    public TextView tvRatherBig;
    @BindView(R.id.tv_normal)
    public TextView tvNormal;
    @BindView(R.id.tv_small)
    public TextView tvSmall;

    @BindView(R.id.tv_rather_big2)
    public TextView tvRatherBig2;
    @BindView(R.id.tv_normal2)
    public TextView tvNormal2;
    @BindView(R.id.tv_small2)
    public TextView tvSmall2;

    @BindView(R.id.tv_rather_big3)
    public TextView tvRatherBig3;
    @BindView(R.id.tv_normal3)
    public TextView tvNormal3;
    @BindView(R.id.tv_small3)
    public TextView tvSmall3;

    @BindView(R.id.tv_rather_big4)
    public TextView tvRatherBig4;
    @BindView(R.id.tv_normal4)
    public TextView tvNormal4;
    @BindView(R.id.tv_small4)
    public TextView tvSmall4;

    @BindView(R.id.tv_rather_big5)
    public TextView tvRatherBig5;
    @BindView(R.id.tv_normal5)
    public TextView tvNormal5;
    @BindView(R.id.tv_small5)
    public TextView tvSmall5;

    /**
     * Each dialog is built on its first click and reused on later clicks rather than rebuilt.
     */
    public BaseDialog supplierDialog;
    //系列号
    public BaseDialog seriesDialog;

    /**
     * The request being assembled; it is created in initView and changed by showProviders and
     * chooseParameter before inquire passes it on.
     */
    public RequestGasketAdjustInfo requestInfo;

    /**
     * Holds the provider list from the last non-empty load; while it is null, clicks on the
     * supplier and series labels do nothing.
     */
    public List<ProvidersBean> providers;
    /**
     * Index of the chosen provider in providers; showProviders sets it to 0 only when the first
     * provider has series codes.
     */
    public int providerIndex;

    /**
     * Static accessors expose the provider state to code that holds only an activity reference;
     * setProviderIndex returns the index it stored.
     */
    public static List<ProvidersBean> getProviders(GasketAdjustActivity activity) {
        return activity.providers;
    }

    public static int getProviderIndex(GasketAdjustActivity activity) {
        return activity.providerIndex;
    }

    public static RequestGasketAdjustInfo getRequestInfo(GasketAdjustActivity activity) {
        return activity.requestInfo;
    }

    public static int setProviderIndex(GasketAdjustActivity activity, int providerIndex) {
        activity.providerIndex = providerIndex;
        return providerIndex;
    }

    /**
     * Starts this screen with no extras, so all of its state is built fresh in initView and
     * loadData.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GasketAdjustActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gasket_adjust;
    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        // requestInfo must exist before showProviders or chooseParameter runs, because both write
        // into it without a null check.
        requestInfo = new RequestGasketAdjustInfo();
        // Selecting the first option in every row, and writing that same string into the matching
        // request field, keeps what is shown and what is sent in step before any click.
        tvRatherBig.setSelected(true);
        tvRatherBig2.setSelected(true);
        tvRatherBig3.setSelected(true);
        tvRatherBig4.setSelected(true);
        tvRatherBig5.setSelected(true);

        requestInfo.setOilVal(getString(R.string.datum_rather_big));
        requestInfo.setAllLoad(getString(R.string.datum_rather_big));
        requestInfo.setEmission(getString(R.string.datum_rather_big));
        requestInfo.setPreJet(getString(R.string.datum_rather_big));
        requestInfo.setLowIdling(getString(R.string.datum_rather_big));
    }

    @Override
    public ListRequest createPresenter() {
        return new ListRequest();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loading dialog is dismissed in showProviders, including when the list comes back
        // null or empty.
        LoadingDialog.show(this);
        // 请求厂商列表
        ListRequest listRequest = presenter;
        ServiceHolder rxManager = listRequest.rxManager;
        ShopRepository serviceHolder = ShopRepository.getInstance();
        // The response is handed to a ListCallback that wraps the presenter.
        ResultSubscriber subscriber = new ResultSubscriber<>(new ListCallback(listRequest));
        // The provider request is subscribed on the IO scheduler, and the subscriber is registered
        // in the presenter's compositeDisposable.
        CommonUtils.subscribe(serviceHolder.api.getProviders().subscribeOn(Schedulers.io()), subscriber);
        rxManager.compositeDisposable.add(subscriber);
    }

    @Override
    public void showProviders(List<ProvidersBean> list) {
        LoadingDialog.dismiss();
        // A null or empty list returns before assignment, so providers keeps its previous value
        // (null on the first load) and no provider is written into the request.
        if (list == null || list.size() == 0) {
            return;
        }
        this.providers = list;
        //默认显示第一个品牌
        tvSupplier.setText(providers.get(0).getProvider());
        requestInfo.setProvider(providers.get(0).getProvider());
        // A default series code is picked only when the first provider has at least one code; for
        // example, codes [X, Y] put X in both the label and the request. Otherwise the series
        // label is hidden and shimCode is not written here.
        if (providers.get(0).getShimCode() != null && providers.get(0).getShimCode().size() != 0) {
            providerIndex = 0;
            //默认显示第一个品牌的第一个系列号
            requestInfo.setShimCode(providers.get(0).getShimCode().get(0));
            tvSeries.setText(providers.get(0).getShimCode().get(0));
        }else {
            tvSeries.setVisibility(View.GONE);
        }
    }

    // 点击参数
    @OnClick({R.id.tv_rather_big, R.id.tv_normal, R.id.tv_small,
            R.id.tv_rather_big2, R.id.tv_normal2, R.id.tv_small2,
            R.id.tv_rather_big3, R.id.tv_normal3, R.id.tv_small3,
            R.id.tv_rather_big4, R.id.tv_normal4, R.id.tv_small4,
            R.id.tv_rather_big5, R.id.tv_normal5, R.id.tv_small5})
    public void chooseParameter(View view) {
        // Each case leaves exactly one option selected in its row and stores that option's string
        // resource in the row's request field. For example, tapping tv_small3 deselects
        // tvRatherBig3 and tvNormal3 and sets emission to the datum_small string. An id outside
        // the fifteen bound ones matches no case and changes nothing.
        switch (view.getId()) {
            case R.id.tv_rather_big:
                tvRatherBig.setSelected(true);
                tvNormal.setSelected(false);
                tvSmall.setSelected(false);
                requestInfo.setOilVal(getString(R.string.datum_rather_big));
                break;
            case R.id.tv_normal:
                tvRatherBig.setSelected(false);
                tvNormal.setSelected(true);
                tvSmall.setSelected(false);
                requestInfo.setOilVal(getString(R.string.datum_normal));
                break;
            case R.id.tv_small:
                tvRatherBig.setSelected(false);
                tvNormal.setSelected(false);
                tvSmall.setSelected(true);
                requestInfo.setOilVal(getString(R.string.datum_small));
                break;
            case R.id.tv_rather_big2:
                tvRatherBig2.setSelected(true);
                tvNormal2.setSelected(false);
                tvSmall2.setSelected(false);
                requestInfo.setAllLoad(getString(R.string.datum_rather_big));
                break;
            case R.id.tv_normal2:
                tvRatherBig2.setSelected(false);
                tvNormal2.setSelected(true);
                tvSmall2.setSelected(false);
                requestInfo.setAllLoad(getString(R.string.datum_normal));
                break;
            case R.id.tv_small2:
                tvRatherBig2.setSelected(false);
                tvNormal2.setSelected(false);
                tvSmall2.setSelected(true);
                requestInfo.setAllLoad(getString(R.string.datum_small));
                break;
            case R.id.tv_rather_big3:
                tvRatherBig3.setSelected(true);
                tvNormal3.setSelected(false);
                tvSmall3.setSelected(false);
                requestInfo.setEmission(getString(R.string.datum_rather_big));
                break;
            case R.id.tv_normal3:
                tvRatherBig3.setSelected(false);
                tvNormal3.setSelected(true);
                tvSmall3.setSelected(false);
                requestInfo.setEmission(getString(R.string.datum_normal));
                break;
            case R.id.tv_small3:
                tvRatherBig3.setSelected(false);
                tvNormal3.setSelected(false);
                tvSmall3.setSelected(true);
                requestInfo.setEmission(getString(R.string.datum_small));
                break;
            case R.id.tv_rather_big4:
                tvRatherBig4.setSelected(true);
                tvNormal4.setSelected(false);
                tvSmall4.setSelected(false);
                requestInfo.setPreJet(getString(R.string.datum_rather_big));
                break;
            case R.id.tv_normal4:
                tvRatherBig4.setSelected(false);
                tvNormal4.setSelected(true);
                tvSmall4.setSelected(false);
                requestInfo.setPreJet(getString(R.string.datum_normal));
                break;
            case R.id.tv_small4:
                tvRatherBig4.setSelected(false);
                tvNormal4.setSelected(false);
                tvSmall4.setSelected(true);
                requestInfo.setPreJet(getString(R.string.datum_small));
                break;
            case R.id.tv_rather_big5:
                tvRatherBig5.setSelected(true);
                tvNormal5.setSelected(false);
                tvSmall5.setSelected(false);
                requestInfo.setLowIdling(getString(R.string.datum_rather_big));
                break;
            case R.id.tv_normal5:
                tvRatherBig5.setSelected(false);
                tvNormal5.setSelected(true);
                tvSmall5.setSelected(false);
                requestInfo.setLowIdling(getString(R.string.datum_normal));
                break;
            case R.id.tv_small5:
                tvRatherBig5.setSelected(false);
                tvNormal5.setSelected(false);
                tvSmall5.setSelected(true);
                requestInfo.setLowIdling(getString(R.string.datum_small));
                break;
        }
    }

    // 点击厂商
    @OnClick(R.id.tv_supplier)
    public void supplier() {
        // Does nothing until a non-empty provider list has arrived.
        if (providers == null || providers.size() == 0) {
            return;
        }
        // On first use the dialog is created, shown, then initialised and made cancelable by a
        // touch outside it; later clicks only show the existing instance.
        if (supplierDialog == null) {
            supplierDialog = new ProviderDialog(this, this, R.layout.dialog_select_diagnostic);
            supplierDialog.show();
            supplierDialog.init();
            supplierDialog.dialog.setCanceledOnTouchOutside(true);
        } else {
            supplierDialog.show();
        }
    }

    // 点击系列号
    @OnClick(R.id.tv_series)
    public void series() {
        if (providers == null || providers.size() == 0) {
            return;
        }
        // Follows the same build-once pattern as the supplier dialog, using a DiagnosticDialog
        // over the same layout.
        if (seriesDialog == null) {
            seriesDialog = new DiagnosticDialog(this, this, R.layout.dialog_select_diagnostic);
            seriesDialog.show();
            seriesDialog.init();
            seriesDialog.dialog.setCanceledOnTouchOutside(true);
        } else {
            seriesDialog.show();
        }
    }

    //点击调整查询
    @OnClick(R.id.bt_inquire)
    public void inquire() {
        // Passes the request as assembled so far; if no provider list ever arrived, setProvider
        // and setShimCode were never called on it.
        GasketInfoActivity.start(this, requestInfo);
    }

}
