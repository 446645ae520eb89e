/*
 * Shows a diagnosis store dashboard: the store name, phone and picture, four order and evaluation
 * totals, an equipment list and a technician list. Loading runs as a chain of handlers. loadData
 * requests the provider, onProviderLoaded requests the statistics, showStatistics asks the
 * presenter for the pad list, and onPadsLoaded asks for the user list that onUsersLoaded shows.
 * Each network subscriber is collected in the presenter model's disposables. The technician dialog
 * is kept in a field so hideLoading and onError can close it before the user list reloads, and a
 * successful result from a child screen reloads the pad list.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.MineDiagnosePadAdapter;
import com.JALTANEX.kabayijia.adapter.MineDiagnoseUserAdapter;
import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.bean.response.DiagnosePadBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseStatisticData;
import com.JALTANEX.kabayijia.bean.response.DiagnoseUserBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.api.ShopRepository;
import core.app.main.mvp.view.MineDiagnoseView;
import core.app.main.mvp.presenter.MineDiagnosePresenter;
import core.app.main.mvp.presenter.ProviderCallback;
import core.app.main.mvp.presenter.StatisticCallback;
import core.app.main.ui.widget.AddTechnicianDialog;
import core.app.main.ui.widget.StoreDescriptionDialog;
import app.support.common.helper.Navigator;
import app.net.callback.ResultSubscriber;
import app.log.SpUtils;
import app.log.image.ImageLoader;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class MineDiagnoseActivity extends BaseMVPActivity<MineDiagnosePresenter> implements MineDiagnoseView {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.iv_store_pictures)
    public ImageView ivStorePictures;
    @BindView(R.id.tv_order_push_number)
    public TextView tvOrderPushNumber;
    @BindView(R.id.tv_order_quantity_number)
    public TextView tvOrderQuantityNumber;
    @BindView(R.id.tv_transaction_order_number)
    public TextView tvTransactionOrderNumber;
    @BindView(R.id.tv_evaluation_number)
    public TextView tvEvaluationNumber;
    @BindView(R.id.rv_mine_equipment)
    public RecyclerView rvMineEquipment;
    @BindView(R.id.rv_mine_technician)
    public RecyclerView rvMineTechnician;
    @BindView(R.id.tv_add_more_technician)
    public TextView tvAddMoreTechnician;

    @Override
    public MineDiagnosePresenter createPresenter() {
        return new MineDiagnosePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_diagnose;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvMineEquipment.setHasFixedSize(true);
        rvMineEquipment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        padAdapter = new MineDiagnosePadAdapter();
        padAdapter.bindToRecyclerView(rvMineEquipment);

        rvMineTechnician.setHasFixedSize(true);
        rvMineTechnician.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        userAdapter = new MineDiagnoseUserAdapter();
        userAdapter.bindToRecyclerView(rvMineTechnician);

        boolean isShowDescription = SpUtils.getBoolean("show_description", true);
        if (isShowDescription) {
            BaseDialog dialog = new StoreDescriptionDialog(this, this, R.layout.dialog_store_description);
            dialog.build();
            dialog.show();
            // Outside touches are turned off on the underlying dialog after it is shown, so
            // touching outside does not dismiss it.
            dialog.dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loading indicator stays up until onProviderLoaded, hideLoading or onError dismisses
        // it.
        LoadingDialog.showLoading(this);
        ShopRepository apiManager = ShopRepository.getInstance();
        // The ResultSubscriber wraps a ProviderCallback that holds the presenter, so the provider
        // response is handled through the presenter rather than directly by this activity.
        ResultSubscriber callback = new ResultSubscriber<>(new ProviderCallback(presenter));
        apiManager.requestProvider(callback);
        presenter.apiModel.disposables.add(callback);
    }

    @Override
    public void showStatistics(DiagnoseStatisticData statisticData) {
        // Each total goes through String.valueOf before setText, because an int passed to setText
        // would be read as a string resource id; for example, a push total of 12 shows as "12".
        tvOrderPushNumber.setText(String.valueOf(statisticData.getTotalPush()));
        tvOrderQuantityNumber.setText(String.valueOf(statisticData.getTotalAccept()));
        tvTransactionOrderNumber.setText(String.valueOf(statisticData.getTotalComplete()));
        tvEvaluationNumber.setText(String.valueOf(statisticData.getTotalComment()));
        // The pad list is requested only after the statistics arrive, which continues the load
        // chain.
        presenter.loadPadList();
    }

    @Override
    public void onProviderLoaded(List<DIagnoseProviderBean> dataList) {
        LoadingDialog.dismissLoading();
        // Request the statistics for the current member and store
        ShopRepository apiManager = ShopRepository.getInstance();
        ResultSubscriber callback = new ResultSubscriber<>(new StatisticCallback(presenter));
        // params is replaced with a new map on each call, so keys left from an earlier request on
        // the shared repository are not sent again. memberId comes from the stored user_id, and
        // providerId from Store_id.
        apiManager.params = new HashMap<>();
        apiManager.params.put("memberId", SpUtils.getString("user_id"));
        apiManager.params.put("providerId", SpUtils.getString("Store_id"));
        // The request runs on the io scheduler and goes out before the empty check below, so the
        // statistics still load when no provider is returned.
        Navigator.subscribe(apiManager.apiService.getDiagnoseStatistic(apiManager.params).subscribeOn(Schedulers.io()), callback);
        presenter.apiModel.disposables.add(callback);
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        // Only the first provider fills the header, and the picture is loaded only when its URL is
        // non-empty; otherwise the layout's image stays.
        providerBean = dataList.get(0);
        tvName.setText(providerBean.getProvider());
        tvPhone.setText(providerBean.getChargerPhone());
        if (!TextUtils.isEmpty(providerBean.getShopImg())) {
            ImageLoader.loadImage(this, ivStorePictures, providerBean.getShopImg());
        }
    }

    @Override
    public void onPadsLoaded(List<DiagnosePadBean> dataList) {
        // The user list is requested before the null check, so technicians still load when the pad
        // list is null.
        presenter.loadUserList();
        if (dataList != null) {
            padAdapter.setNewData(dataList);
        }
    }

    @Override
    public void onUsersLoaded(List<DiagnoseUserBean> dataList) {
        if (dataList == null) {
            return;
        }
        userAdapter.setNewData(dataList);

        UserInfoBean userInfoBean = (UserInfoBean) SpUtils.getObject("user_info");
        if (userInfoBean == null) {
            return;
        }
        // The add-technician entry becomes visible when any listed user has the stored user's
        // phone and relation 1. For example, with user A at relation 2 and user B matching the
        // phone at relation 1, the loop shows it when it reaches B. If nothing matches, the entry
        // keeps its current visibility.
        for (DiagnoseUserBean bean : dataList) {
            if (TextUtils.equals(bean.getPhone(), userInfoBean.getPhone()) && bean.getRelation() == 1) {
                tvAddMoreTechnician.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any screen that returns RESULT_OK reloads the pads,
        // including the one started with code 100 by addMoreEquipment.
        if (resultCode == Activity.RESULT_OK) {
            presenter.loadPadList();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissLoading();
        // Closes the technician dialog set in addMoreTechnician, then refreshes the technician
        // list so a newly added technician appears.
        dialog.dismiss();
        presenter.loadUserList();
    }

    @Override
    public void onError() {
        // On failure the loading indicator and any open technician dialog are closed, and the user
        // list is reloaded just as on success.
        LoadingDialog.dismissLoading();
        if (dialog != null) {
            dialog.dismiss();
        }
        presenter.loadUserList();
    }

    @OnClick({R.id.tv_store_upgrade})
    public void storeUpgrade() {
        BindProviderActivity.start(this);
    }

    @OnClick({R.id.tv_view_all_data})
    public void viewAllData() {
        DiagnoseStatisticDataActivity.start(this);
    }

    @OnClick({R.id.tv_add_more_equipment})
    public void addMoreEquipment() {
        DiagnoseScanSNActivity.startForResult(this, 100);
    }

    @OnClick({R.id.tv_view_all_evaluation})
    public void viewAllEvaluation() {
        DiagnoseCommentListActivity.start(this);
    }

    @OnClick({R.id.tv_add_more_technician})
    public void addMoreTechnician() {
        BaseDialog dialog = new AddTechnicianDialog(this, this, R.layout.dialog_add_technician);
        dialog.build();
        dialog.show();
        dialog.dialog.setCanceledOnTouchOutside(false);
        // The local variable shadows the field; storing it here lets hideLoading and onError
        // dismiss this dialog later.
        this.dialog = dialog;
    }

    public static void start(Activity activity) {
        Navigator.startActivity(activity, MineDiagnoseActivity.class);
    }

    public MineDiagnosePadAdapter padAdapter;
    public MineDiagnoseUserAdapter userAdapter;
    /**
     * Last technician dialog opened by addMoreTechnician; it is null until the first one is
     * opened.
     */
    public BaseDialog dialog;
    /**
     * First entry of the provider list, set in onProviderLoaded.
     */
    public DIagnoseProviderBean providerBean;
}
