package app.kcenter.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestUpdataAddress;
import com.JALTANEX.kabayijia.ui.kcenter.GoodsInfoActivity;
import com.contrarywind.view.WheelView;

import app.network.ServiceHolder;
import app.presenter.GoodsPresenter;
import app.presenter.UpdateAddressObserver;
import common.dialog.BaseDialog;
import common.dialog.DialogHolder;
import common.dialog.LoadingDialog;
import common.net.SubscriptionManager;
import app.net.callback.ResultSubscriber;
import app.log.SpUtils;
import d.d.a.c.d_2;
import d.d.a.e.h_2;
import d.d.a.e.k_2;
import d.d.a.e.l;
import d.d.a.e.m;
import app.recycler.CommonUtils;
import ui.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址dialog
 */
public class ChooseAddressDialog extends BaseDialog {

    public final GoodsInfoActivity activity;

    /**
     * Edits the receive address. The region comes from the three-level picker, and the detail
     * comes from the free-text field.
     */
    public ChooseAddressDialog(GoodsInfoActivity activity, Context context, int theme) {
        super(context, theme, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setOnClickListener(R.id.chooser_address, (v) -> {
            // GoodsInfoHandler sets this flag on message 2. Until then, tapping sends message 1 to
            // start parsing the region data, and no picker is shown.
            if (GoodsInfoActivity.debugMode) {
                dismiss();
                //条件选择器的回调监听
                d_2 listener = (options1, options2, options3, v1) -> {
                    //返回的分别是三个级别的选中位置
                    GoodsInfoActivity.setProvinceName(activity, GoodsInfoActivity.getProvinces(activity).get(options1).getPickerViewText());
                    // The picked indexes walk nested lists: cities[province][city] and
                    // areas[province][city][area]. The lists must stay aligned with the province
                    // list, or get() throws IndexOutOfBoundsException.
                    GoodsInfoActivity.setCityName(activity, GoodsInfoActivity.getCities(activity).get(options1).get(options2).getName());
                    GoodsInfoActivity.setAreaName(activity, GoodsInfoActivity.getAreas2(activity).get(options1).get(options2).get(options3).getName());
                    GoodsInfoActivity.getAddressDialog(activity).show();
                    // The label joins the three names with single spaces, unlike the submitted
                    // address.
                    holder.setText(R.id.chooser_address, GoodsInfoActivity.getProvinceName(activity) + " " + GoodsInfoActivity.getCityName(activity) + " " + GoodsInfoActivity.getAreaName(activity));
                };
                //条件选择器初始化
                d.d.a.b.a_2 pickerOptions = new d.d.a.b.a_2(1);
                pickerOptions.Q = activity;
                pickerOptions.a = listener;
                pickerOptions.ia = false;
                GoodsInfoActivity.setOptionsPicker(activity, new h_2(pickerOptions));
                /*设置选择的三级单位*/
                h_2 optionsPicker = GoodsInfoActivity.getOptionsPicker(activity);
                // The same three activity lists feed the wheels, so the picker and the selection
                // listener index identical data.
                ArrayList provinces = GoodsInfoActivity.getProvinces(activity);
                ArrayList cities = GoodsInfoActivity.getCities(activity);
                ArrayList areas = GoodsInfoActivity.getAreas2(activity);
                m wheelOptions = optionsPicker.p;
                wheelOptions.d = provinces;
                wheelOptions.e = cities;
                wheelOptions.f = areas;
                wheelOptions.a.setAdapter(new d.d.a.a.a_2<>(wheelOptions.d));
                wheelOptions.a.setCurrentItem(0);
                List secondItems = wheelOptions.e;
                if (secondItems != null) {
                    // The second wheel starts on the cities of province 0. An empty city list
                    // throws here.
                    wheelOptions.b.setAdapter(new d.d.a.a.a_2<>((List) secondItems.get(0)));
                }
                WheelView secondWheel = wheelOptions.b;
                // Re-applies the wheel's current position after its adapter was replaced.
                secondWheel.setCurrentItem(secondWheel.getCurrentItem());
                List thirdItems = wheelOptions.f;
                if (thirdItems != null) {
                    // The third wheel starts on the areas of city 0 in province 0.
                    wheelOptions.c.setAdapter(new d.d.a.a.a_2<>((List) ((List) thirdItems.get(0)).get(0)));
                }
                WheelView thirdWheel = wheelOptions.c;
                thirdWheel.setCurrentItem(thirdWheel.getCurrentItem());
                wheelOptions.a.setIsOptions(true);
                wheelOptions.b.setIsOptions(true);
                wheelOptions.c.setIsOptions(true);
                // A level with no list has its wheel hidden rather than left empty.
                if (wheelOptions.e == null) {
                    wheelOptions.b.setVisibility(View.GONE);
                } else {
                    wheelOptions.b.setVisibility(View.VISIBLE);
                }
                if (wheelOptions.f == null) {
                    wheelOptions.c.setVisibility(View.GONE);
                } else {
                    wheelOptions.c.setVisibility(View.VISIBLE);
                }
                wheelOptions.i = new k_2(wheelOptions);
                wheelOptions.j = new l(wheelOptions);
                if (provinces != null && wheelOptions.g) {
                    wheelOptions.a.setOnItemSelectedListener(wheelOptions.i);
                }
                if (cities != null && wheelOptions.g) {
                    wheelOptions.b.setOnItemSelectedListener(wheelOptions.j);
                }
                if (areas != null) {
                    boolean linkage = wheelOptions.g;
                }
                /*设置默认选中的三级项目*/
                m selectedOptions = optionsPicker.p;
                // Default selection comes from the indexes held by the picker's options. In the
                // first branch, the city and area adapters are rebuilt for those indexes before
                // selecting, so option2 and option3 must lie within those nested lists.
                if (selectedOptions != null) {
                    d.d.a.b.a_2 currentOptions = optionsPicker.e;
                    int option1 = currentOptions.j;
                    int option2 = currentOptions.k;
                    int option3 = currentOptions.l;
                    if (selectedOptions.g) {
                        if (selectedOptions.d != null) {
                            selectedOptions.a.setCurrentItem(option1);
                        }
                        List cityItems = selectedOptions.e;
                        if (cityItems != null) {
                            selectedOptions.b.setAdapter(new d.d.a.a.a_2<>((List) cityItems.get(option1)));
                            selectedOptions.b.setCurrentItem(option2);
                        }
                        List areaItems = selectedOptions.f;
                        if (areaItems != null) {
                            selectedOptions.c.setAdapter(new d.d.a.a.a_2<>((List) ((List) areaItems.get(option1)).get(option2)));
                            selectedOptions.c.setCurrentItem(option3);
                        }
                    } else {
                        selectedOptions.a.setCurrentItem(option1);
                        selectedOptions.b.setCurrentItem(option2);
                        selectedOptions.c.setCurrentItem(option3);
                    }
                }
                GoodsInfoActivity.getOptionsPicker(activity).g();
            } else {
                GoodsInfoActivity.getHandler(activity).sendEmptyMessage(1); //收货地址解析
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, (v) -> dismiss());
        // The field is looked up once and read again on every submit tap.
        EditText tvComment = (EditText) holder.findView(R.id.tv_comment);
        holder.setOnClickListener(R.id.tv_submit, (v) -> {
            // An empty detail field only shows a toast, and no request is sent.
            if (!CommonUtils.isTextEmpty(tvComment)) {
                LoadingDialog.show(activity);
                // Parts are concatenated with no separator, followed by the trimmed detail. For
                // example, "A" + "B" + "C" + "Room 1" gives "ABCRoom 1".
                GoodsInfoActivity.setReceiveAddress(activity, GoodsInfoActivity.getProvinceName(activity) + GoodsInfoActivity.getCityName(activity) + GoodsInfoActivity.getAreaName(activity) + tvComment.getText().toString().trim());
                // 提交收货地址修改，订阅结果并交由presenter统一管理
                GoodsPresenter presenter = (GoodsPresenter) GoodsInfoActivity.getPresenterRef(activity);
                String address = GoodsInfoActivity.getReceiveAddress(activity);
                // The presenter keeps one request object. Each submit overwrites only its address
                // and member id.
                if (presenter.updateAddressRequest == null) {
                    presenter.updateAddressRequest = new RequestUpdataAddress();
                }
                presenter.updateAddressRequest.setAddress(address);
                presenter.updateAddressRequest.setMemberid(SpUtils.getString("user_id"));
                SubscriptionManager subscriptionManager = presenter.subscriptionManager;
                ServiceHolder serviceHolder = ServiceHolder.getInstance();
                RequestUpdataAddress request = presenter.updateAddressRequest;
                ResultSubscriber subscriber = new ResultSubscriber<>(new UpdateAddressObserver(presenter));
                CommonUtils.subscribe(serviceHolder.api.updateAddress(request).b(f.a.g.b_2.a()), subscriber);
                subscriptionManager.disposables.b(subscriber);
            } else {
                UiUtils.showToast(R.string.member_please_enter_address);
            }
        });
    }
}
