/*
 * Dialog for editing the delivery address on GoodsInfoActivity: the chooser_address row picks
 * province, city and area, and tv_submit sends the full address to the server. Its state lives on
 * the activity through static accessors: the three region names, the nested region lists, the
 * picker and the receive address. Submission reuses a request object kept on the presenter, and
 * the RxJava subscriber is added to the presenter's disposables.
 */
package app.kcenter.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestUpdataAddress;
import com.JALTANEX.kabayijia.ui.kcenter.GoodsInfoActivity;
import com.contrarywind.view.WheelView;

import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.presenter.GoodsPresenter;
import app.presenter.GoodsLoadObserver;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;
import app.net.callback.ResultSubscriber;
import app.log.SpUtils;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.recycler.CommonUtils;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择地址dialog
 */
public class ChooseAddressDialog extends BaseDialog {

    public final GoodsInfoActivity activity;

    public ChooseAddressDialog(GoodsInfoActivity activity, Context context, int theme) {
        super(context, theme, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setOnClickListener(R.id.chooser_address, (v) -> {
            // When the static debugMode flag is set (GoodsInfoHandler sets it on message 2), the
            // picker opens. Otherwise the click only sends message 1, which starts the province
            // loading thread, and opens nothing.
            if (GoodsInfoActivity.debugMode) {
                // This dialog closes before the picker shows; the selection callback later shows
                // the activity's address dialog again.
                dismiss();
                //条件选择器的回调监听
                OnOptionsSelectListener listener = (options1, options2, options3, v1) -> {
                    //返回的分别是三个级别的选中位置
                    GoodsInfoActivity.setProvinceName(activity, GoodsInfoActivity.getProvinces(activity).get(options1).getPickerViewText());
                    // options1, options2 and options3 index the nested province, city and area
                    // lists; for example 0, 2, 1 means the third city of the first province and
                    // that city's second area.
                    GoodsInfoActivity.setCityName(activity, GoodsInfoActivity.getCities(activity).get(options1).get(options2).getName());
                    GoodsInfoActivity.setAreaName(activity, GoodsInfoActivity.getAreas2(activity).get(options1).get(options2).get(options3).getName());
                    GoodsInfoActivity.getAddressDialog(activity).show();
                    // The row text joins the three names with spaces, as in "A B C", while submit
                    // joins them with no separator.
                    holder.setText(R.id.chooser_address, GoodsInfoActivity.getProvinceName(activity) + " " + GoodsInfoActivity.getCityName(activity) + " " + GoodsInfoActivity.getAreaName(activity));
                };
                //条件选择器初始化
                com.bigkoo.pickerview.configure.PickerOptions pickerOptions = new com.bigkoo.pickerview.configure.PickerOptions(1);
                // A new picker is built on each tap and stored on the activity; cancelable false
                // keeps outside taps from closing it.
                pickerOptions.context = activity;
                pickerOptions.optionsSelectListener = listener;
                pickerOptions.cancelable = false;
                GoodsInfoActivity.setOptionsPicker(activity, new OptionsPickerView(pickerOptions));
                /*设置选择的三级单位*/
                OptionsPickerView optionsPicker = GoodsInfoActivity.getOptionsPicker(activity);
                ArrayList provinces = GoodsInfoActivity.getProvinces(activity);
                ArrayList cities = GoodsInfoActivity.getCities(activity);
                ArrayList areas = GoodsInfoActivity.getAreas2(activity);
                // The three lists must line up by index, because the callback indexes them the
                // same way; a mismatch throws IndexOutOfBoundsException on selection.
                optionsPicker.setPicker(provinces, cities, areas);
                GoodsInfoActivity.getOptionsPicker(activity).show();
            } else {
                GoodsInfoActivity.getHandler(activity).sendEmptyMessage(1); //收货地址解析
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, (v) -> dismiss());
        // The detail field is looked up once here and read later by the submit lambda.
        EditText tvComment = (EditText) holder.findView(R.id.tv_comment);
        holder.setOnClickListener(R.id.tv_submit, (v) -> {
            // An empty detail field only shows a toast, and no request is sent.
            if (!CommonUtils.isTextEmpty(tvComment)) {
                LoadingDialog.show(activity);
                // The receive address is province + city + area + trimmed detail with no
                // separators; "A", "B", "C" and " Room 5 " give "ABCRoom 5".
                GoodsInfoActivity.setReceiveAddress(activity, GoodsInfoActivity.getProvinceName(activity) + GoodsInfoActivity.getCityName(activity) + GoodsInfoActivity.getAreaName(activity) + tvComment.getText().toString().trim());
                // 提交收货地址修改，订阅结果并交由presenter统一管理
                GoodsPresenter presenter = GoodsInfoActivity.getPresenterRef(activity);
                String address = GoodsInfoActivity.getReceiveAddress(activity);
                // The request is created once per presenter and overwritten on each submit, so
                // repeated submits reuse the same object.
                if (presenter.updateAddressRequest == null) {
                    presenter.updateAddressRequest = new RequestUpdataAddress();
                }
                presenter.updateAddressRequest.setAddress(address);
                // The member id is the user_id value saved in SpUtils.
                presenter.updateAddressRequest.setMemberid(SpUtils.getString("user_id"));
                ServiceHolder subscriptionManager = presenter.subscriptionManager;
                ShopRepository serviceHolder = ShopRepository.getInstance();
                RequestUpdataAddress request = presenter.updateAddressRequest;
                ResultSubscriber subscriber = new ResultSubscriber<>(new GoodsLoadObserver(presenter));
                // The update call is subscribed on the io scheduler, and GoodsLoadObserver
                // receives the result.
                CommonUtils.subscribe(serviceHolder.api.updateAddress(request).subscribeOn(Schedulers.io()), subscriber);
                // Adding the subscriber to the presenter's disposables ties its lifetime to that
                // presenter's subscription manager.
                subscriptionManager.disposables.add(subscriber);
            } else {
                UiUtils.showToast(R.string.member_please_enter_address);
            }
        });
    }
}
