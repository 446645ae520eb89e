/*
 * Lets the user create or edit one delivery address. An address passed in the launching intent
 * puts the screen in edit mode and fills the form; without one, a blank form adds a new address.
 * The region text comes from a three-level picker whose lists loadProvinceData builds from the
 * bundled province.json, after which it posts message 2 to the handler. save validates the form,
 * copies it into the bean and sends an add or update request, and the success callbacks close the
 * screen.
 */
package com.JALTANEX.kabayijia.ui.member;

import app.log.ToastUtils;
import app.recycler.CommonUtils;
import app.support.common.helper.Navigator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.AddressBean;
import com.JALTANEX.kabayijia.bean.response.ProvinceBean;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.api.ShopRepository;
import modules.app.main.mvp.view.AddressView;
import modules.app.main.mvp.presenter.AddCallback;
import modules.app.main.mvp.presenter.AddressPresenter;
import modules.app.main.mvp.presenter.UpdateCallback;
import modules.app.main.ui.member.ActivityHandler;
import modules.app.main.ui.member.DeleteDialog;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import app.base.presenter.Presenter;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.log.SpUtils;
import app.ui.dialog.LoadingDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import io.reactivex.schedulers.Schedulers;

public class AddressInfoActivity extends BaseMVPActivity<AddressPresenter> implements AddressView {
    /**
     * Static, so one value is shared by every instance of this screen. chooseArea reads it to
     * choose between building the picker and posting message 1.
     */
    public static boolean pickerEnabled = false;
    /**
     * Parallel lists: cities.get(i) holds the cities of provinces.get(i), and areas.get(i).get(j)
     * holds the areas of that city, so the three picker indices address them directly.
     */
    public ArrayList<ProvinceBean> provinces;
    public ArrayList<ArrayList<ProvinceBean.CityBean>> cities;
    public ArrayList<ArrayList<ArrayList<ProvinceBean.AreasBean>>> areas;

    public OptionsPickerView pickerView;

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.et_detailed)
    public EditText etDetailed;
    @BindView(R.id.set_default)
    public TextView setDefault;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;

    /**
     * The ids are set only by a picker selection. save copies an id only when it is non-empty, so
     * an edited address keeps its old ids unless a new region is picked.
     */
    public String provinceName, cityName, areaName, provinceId, cityId, areaId;
    public boolean isDefault = false;

    /**
     * Non-null means edit mode; save creates a new bean when it is null and keeps it here
     * afterwards.
     */
    public AddressBean address;
    public Thread loadThread;

    @SuppressLint("HandlerLeak")
    public Handler handler = new ActivityHandler(this);

    /**
     * These static accessors take the activity as an argument and give code outside this class
     * access to its fields and to loadProvinceData.
     */
    public static AddressBean getAddress(AddressInfoActivity activity) {
        return activity.address;
    }

    public static Presenter getPresenter(AddressInfoActivity activity) {
        return activity.presenter;
    }

    public static Thread getLoadThread(AddressInfoActivity activity) {
        return activity.loadThread;
    }

    public static void callLoadProvinceData(AddressInfoActivity activity) {
        activity.loadProvinceData();
    }

    public static Thread setLoadThread(AddressInfoActivity activity, Thread thread) {
        activity.loadThread = thread;
        return thread;
    }

    public static void start(Activity context){
        Navigator.startActivity(context, AddressInfoActivity.class);
    }

    /**
     * The extra key matches the one read in initData; without this extra the screen opens in add
     * mode.
     */
    public static void start(Activity context, AddressBean address){
        Intent intent = new Intent(context, AddressInfoActivity.class);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // initView reads this field, so initData has to run first for edit mode to fill the form.
        address = getIntent().getParcelableExtra("address");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if(address != null){
            tvDelete.setVisibility(View.VISIBLE);
            etName.setText(address.getReceiver());
            etPhone.setText(address.getReceivetel());
            tvArea.setText(address.getAddressScope());
            etDetailed.setText(address.getAddress());
            // Only the value 1 counts as default; any other value leaves isDefault false and the
            // view unselected.
            if(address.getIsdefault() == 1){
                isDefault = true;
                setDefault.setSelected(true);
            }
        }
        handler.sendEmptyMessage(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_info;
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    public InputMethodManager getInputMethodManager(){
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Opens the region picker built from the lists made by loadProvinceData. While pickerEnabled
     * is false it posts message 1 instead. The keyboard is hidden first.
     */
    @OnClick(R.id.tv_area)
    public void chooseArea(){
        hideKeyboard(tvArea);
        if(pickerEnabled) {
            OnOptionsSelectListener listener = (options1, options2, options3, v) -> {
                provinceName = provinces.get(options1).getPickerViewText();
                provinceId = provinces.get(options1).getId();

                cityName = cities.get(options1).get(options2).getName();
                cityId = cities.get(options1).get(options2).getId();

                ArrayList<ProvinceBean.AreasBean> areaList = areas.get(options1).get(options2);
                // A city without areas has an empty list, so options3 has nothing to index. The
                // area is then blank with a null id; province "P" and city "C" give the text "P C
                // " with a trailing space.
                if (areaList.isEmpty()) {
                    areaName = "";
                    areaId = null;
                } else {
                    areaName = areaList.get(options3).getName();
                    areaId = areaList.get(options3).getId();
                }

                tvArea.setText(provinceName + " " + cityName + " " + areaName);
            };

            com.bigkoo.pickerview.configure.PickerOptions builder = new com.bigkoo.pickerview.configure.PickerOptions(1);
            builder.context = this;
            builder.optionsSelectListener = listener;
            // With cancelable false, touching outside the picker does not dismiss it.
            builder.cancelable = false;

            pickerView = new OptionsPickerView<>(builder);
            pickerView.setPicker(provinces, cities, areas);
            pickerView.show();

        }else {
            // 数据尚未加载完成，先加载
            handler.sendEmptyMessage(1);
        }
    }

    @OnClick(R.id.tv_delete)
    public void delete(){
        // Cancelling by touching outside is turned off after show, through the dialog's inner
        // dialog field.
        DeleteDialog dialog = new DeleteDialog(this, this, R.layout.dialog_vip_permission);
        dialog.init();
        dialog.show();
        dialog.dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Reads province.json from assets, parses each array element into a ProvinceBean with Gson,
     * and builds the parallel cities and areas lists. Errors are only printed. A read error keeps
     * whatever text was read, and a bad element stops parsing there but keeps the provinces before
     * it. Either way the lists stay aligned, and message 2 is still sent.
     */
    public final void loadProvinceData(){
        StringBuilder JsonData = new StringBuilder();
        try {//获取assets资源管理器
            AssetManager assetManager = getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("province.json")))) {
                String str;
                while ((str = bf.readLine()) != null) {
                    JsonData.append(str);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        String province = JsonData.toString();

        provinces = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(province);
            Gson gson = new Gson();
            for(int i = 0; i < data.length(); i++){
                ProvinceBean provinceBean = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                provinces.add(provinceBean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        cities = new ArrayList<>();
        areas = new ArrayList<>();

        //遍历省份
        for(int i = 0; i < provinces.size(); i++){
            ArrayList<ProvinceBean.CityBean> options2Items_temp = new ArrayList<>();
            ArrayList<ArrayList<ProvinceBean.AreasBean>> options3Items_temp = new ArrayList<>();

            //遍历该省份的城市
            for(int j = 0; j < provinces.get(i).getCityList().size(); j++){
                options2Items_temp.add(provinces.get(i).getCityList().get(j));

                //该城市的区域
                ArrayList<ProvinceBean.AreasBean> areaList_temp =  new ArrayList<>();

                // A city with null areas still gets an empty list, so areas keeps one entry per
                // city. For example, a province with two cities, the second without areas, gives
                // cities.get(i) of size 2 and an empty areas.get(i).get(1).
                if(provinces.get(i).getCityList().get(j).getAreas() != null){
                    areaList_temp.addAll(provinces.get(i).getCityList().get(j).getAreas());
                }
                options3Items_temp.add(areaList_temp);
            }
            cities.add(options2Items_temp);
            areas.add(options3Items_temp);
        }
        handler.sendEmptyMessage(2);
    }

    @OnClick(R.id.tv_save)
    public void save(){
        // Fields are checked in this order, and only the first empty one gets a toast; nothing is
        // sent in that case.
        if(CommonUtils.isTextEmpty(etName)){
            ToastUtils.showRes(R.string.member_please_enter_name);
        }else if(CommonUtils.isTextEmpty(etPhone)){
            ToastUtils.showRes(R.string.Please_enter_your_phone);
        }else if(TextUtils.isEmpty(tvArea.getText().toString().trim())){
            ToastUtils.showRes(R.string.Please_enter_your_area);
        }else if(CommonUtils.isTextEmpty(etDetailed)){
            ToastUtils.showRes(R.string.Please_enter_your_detailed_address);
        }else {
            // isUpdate is decided before address is replaced, so a newly created bean goes to
            // addAddress.
            boolean isUpdate = true;

            if (address == null){
                address = new AddressBean();
                isUpdate = false;
            }

            address.setMemberid(SpUtils.get("user_id"));
            address.setReceiver(etName.getText().toString().trim());
            address.setReceivetel(etPhone.getText().toString().trim());
            address.setCountry("中国");

            // Empty ids are skipped so they do not overwrite ids already in the bean. For a new
            // bean with no picker choice, they stay unset.
            if(!TextUtils.isEmpty(provinceId)){
                address.setPrivinceId(provinceId);
            }
            if(!TextUtils.isEmpty(cityId)){
                address.setCityId(cityId);
            }
            if(!TextUtils.isEmpty(areaId)){
                address.setCountyId(areaId);
            }
            address.setAddress(etDetailed.getText().toString().trim());
            address.setIsdefault(isDefault ? 1 : 0);
            // Stored untrimmed, unlike the other fields, so the trailing space left by an empty
            // area name is kept.
            address.setAddressScope(tvArea.getText().toString());

            // 显示加载提示框
            LoadingDialog.showLoading(this);
            if(isUpdate){
                // Both branches pass the request on the io scheduler and add the subscriber to the
                // presenter's disposables; they differ only in the endpoint and the callback type.
                ServiceHolder rxManager = presenter.rxManager;
                ShopRepository apiManager = ShopRepository.getInstance();
                ResultSubscriber callback = new ResultSubscriber<>(new UpdateCallback(presenter));
                CommonUtils.subscribe(apiManager.apiService.updateAddress(address).subscribeOn(Schedulers.io()), callback);
                rxManager.disposables.add(callback);
            }else {
                ServiceHolder rxManager = presenter.rxManager;
                ShopRepository apiManager = ShopRepository.getInstance();
                ResultSubscriber callback = new ResultSubscriber<>(new AddCallback(presenter));
                CommonUtils.subscribe(apiManager.apiService.addAddress(address).subscribeOn(Schedulers.io()), callback);
                rxManager.disposables.add(callback);
            }
        }
    }

    /**
     * Flips the flag and the view's selected state together, so the two stay in step.
     */
    @OnClick(R.id.set_default)
    public void setDefault(){
        isDefault = !isDefault;
        setDefault.setSelected(isDefault);
    }

    /**
     * Dismisses the loading dialog shown in save, then toasts and closes the screen.
     */
    @Override
    public void onAddSuccess(AddressBean addressBean) {
        // 取消加载提示框
        LoadingDialog.dismissLoading();
        // 提示
        ToastUtils.show(getString(R.string.address_add_success));
        // 关闭界面
        finish();
    }

    @Override
    public void onUpdateSuccess() {
        // 取消加载提示框
        LoadingDialog.dismissLoading();
        // 提示
        ToastUtils.show(getString(R.string.address_update_success));
        // 关闭界面
        finish();
    }

    @Override
    public void onDeleteSuccess() {
        // 取消加载提示框
        LoadingDialog.dismissLoading();
        // 提示
        ToastUtils.show(getString(R.string.address_delete_success));
        // 关闭界面
        finish();
    }
}
