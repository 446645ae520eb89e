/*
 * Shows the result of a gasket query built from the RequestGasketAdjustInfo passed in under the
 * "info" extra. initView reads that request and turns its fields into a parameter map on the
 * ShopRepository instance. It then subscribes to getGasketInfo on the IO scheduler. showGasket
 * writes the returned cause, plan and adjustment text into three labels.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestGasketAdjustInfo;
import com.JALTANEX.kabayijia.bean.response.GasketInfoBean;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.recycler.CommonUtils;
import app.net.callback.ResultSubscriber;
import app.ui.dialog.LoadingDialog;
import app.presenter.GasketInfoCallback;
import app.presenter.GasketRequest;
import app.college.view.GasketView;
import app.api.ShopRepository;
import app.network.ServiceHolder;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 气缸垫信息查询 / 气缸垫调整显示结果
 */
public class GasketInfoActivity extends BaseMVPActivity<GasketRequest> implements GasketView {
	@BindView(R.id.tv_gasket_failure_cause)
	public TextView          tvGasketFailureCause;
	@BindView(R.id.tv_maintenance_plan)
	public TextView          tvMaintenancePlan;
	@BindView(R.id.tv_adjust_mode)
	public TextView          tvAdjustMode;
	
	/**
	 * The "info" key must match the one initView reads back with getParcelableExtra.
	 */
	public static void start(Activity activity,RequestGasketAdjustInfo requestInfo) {
		Intent intent = new Intent(activity, GasketInfoActivity.class);
		intent.putExtra("info", requestInfo);
		activity.startActivity(intent);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_gasket_info;
	}
	
	@Override
	public void initView(Bundle mSavedInstanceState) {
		RequestGasketAdjustInfo requestInfo = (RequestGasketAdjustInfo) getIntent().getParcelableExtra("info");
		LoadingDialog.show(this);
		GasketRequest gasketRequest = presenter;
		ServiceHolder rxManager = gasketRequest.rxManager;
		ShopRepository serviceHolder = ShopRepository.getInstance();
		ResultSubscriber subscriber = new ResultSubscriber<>(new GasketInfoCallback(gasketRequest));
		// 组装查询参数，系列号为空时不传
		serviceHolder.params = new HashMap<>();
		serviceHolder.params.put("provider", requestInfo.getProvider());
		// TextUtils.isEmpty is true for null or zero length, so a request without a series code
		// sends no shimCode key; every other key is sent even if its value is null.
		if (!TextUtils.isEmpty(requestInfo.getShimCode())) {
			serviceHolder.params.put("shimCode", requestInfo.getShimCode());
		}
		serviceHolder.params.put("oilVal", requestInfo.getOilVal());
		serviceHolder.params.put("allLoad", requestInfo.getAllLoad());
		serviceHolder.params.put("emission", requestInfo.getEmission());
		serviceHolder.params.put("preJet", requestInfo.getPreJet());
		serviceHolder.params.put("lowIdling", requestInfo.getLowIdling());
		CommonUtils.subscribe(serviceHolder.api.getGasketInfo(serviceHolder.params).subscribeOn(Schedulers.io()), subscriber);
		rxManager.compositeDisposable.add(subscriber);
	}
	
	@Override
	public GasketRequest createPresenter() {
		return new GasketRequest();
	}
	
	/**
	 * Only delegates to the base class; the query itself starts in initView.
	 */
	@Override
	public void loadData() {
		super.loadData();
	}
	
	@Override
	public void showGasket(GasketInfoBean gasketInfoBean) {
		LoadingDialog.dismiss();
		// With a null result the loading dialog still closes and the labels keep their layout
		// text.
		if (gasketInfoBean == null) {
			return;
		}
		tvGasketFailureCause.setText(gasketInfoBean.getFaildCause());
		tvMaintenancePlan.setText(gasketInfoBean.getFixSep());
		tvAdjustMode.setText(gasketInfoBean.getAdjust());
	}
	
}
