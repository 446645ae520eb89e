/*
 * Shows a fault code's details in five text views. initData fetches the entry by id through the
 * shared repository. showFaultCode fills the views, then calls the repository's reportAction with
 * the stored id and resource type. Both requests are added to the presenter's composite
 * disposable.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.FaultCodeInfoBean;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.net.callback.ResultSubscriber;
import app.api.ShopRepository;
import app.presenter.CarModelRequest;
import app.presenter.FaultCodeCallback;
import app.presenter.StringCallback;
import app.college.view.FaultCodeView;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 故障码详情页
 */
public class FaultCodeInfoActivity extends BaseMVPActivity< CarModelRequest > implements FaultCodeView {
	@BindView(R.id.tv_fault_code_car)
	public TextView tvFaultCodeCar;
	@BindView(R.id.tv_fault_code_describe)
	public TextView tvFaultCodeDescribe;
	@BindView(R.id.tv_fault_code_symptom)
	public TextView tvFaultCodeSymptom;
	@BindView(R.id.tv_fault_code_cause)
	public TextView tvFaultCodeCause;
	@BindView(R.id.tv_troubleshooting_steps)
	public TextView tvTroubleshootingSteps;
	public String id;
	/**
	 * Kept as a string because launch stores the type as text.
	 */
	public String resourceType;
	
	/**
	 * The type is converted to text so that initData's getStringExtra finds it; an int extra would
	 * read back as null there.
	 */
	public static void launch(Activity activity, String prodId, int trackResType) {
		Intent intent = new Intent(activity, FaultCodeInfoActivity.class);
		intent.putExtra("id", prodId);
		intent.putExtra("resourceType", trackResType + "");
		activity.startActivity(intent);
	}
	
	@Override
	public void initData() {
		super.initData();
		id = getIntent().getStringExtra("id");
		resourceType = getIntent().getStringExtra("resourceType");
		
		// Without an id nothing is fetched and the views keep what the layout defines. The request
		// always sends resType 1, whatever type arrived in the intent.
		if (!TextUtils.isEmpty(id)) {
			ShopRepository holder = ShopRepository.getInstance();
			ResultSubscriber subscriber = new ResultSubscriber<>(new FaultCodeCallback(presenter));
			// The params map on the shared repository instance is replaced for each request.
			holder.params = new HashMap<>();
			holder.params.put("id", id);
			holder.params.put("resType", 1);
			CommonUtils.subscribe(holder.service.getFaultCodeInfo(holder.params).subscribeOn(Schedulers.io()), subscriber);
			presenter.rxManager.compositeDisposable.add(subscriber);
		}
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_fault_code_info;
	}
	
	@Override
	public void initView(Bundle savedInstanceState) {
	
	}
	
	@Override
	public CarModelRequest createPresenter() {
		return new CarModelRequest();
	}
	
	@Override
	public void showFaultCode(FaultCodeInfoBean faultCodeInfo) {
		// A null result leaves the views untouched and skips the reportAction call.
		if (faultCodeInfo != null) {
			tvFaultCodeCar.setText(faultCodeInfo.getToCarkind());
			tvFaultCodeDescribe.setText(faultCodeInfo.getCnName());
			tvFaultCodeSymptom.setText(faultCodeInfo.getSymptom());
			tvFaultCodeCause.setText(faultCodeInfo.getCause());
			tvTroubleshootingSteps.setText(faultCodeInfo.getSeps());
			
			ShopRepository holder = ShopRepository.getInstance();
			ResultSubscriber subscriber = new ResultSubscriber<>(new StringCallback(presenter));
			// reportAction runs only after details arrive, with "1" and the type text taken from
			// the intent.
			holder.reportAction(id, "1", resourceType, subscriber);
			presenter.rxManager.compositeDisposable.add(subscriber);
		}
	}
}
