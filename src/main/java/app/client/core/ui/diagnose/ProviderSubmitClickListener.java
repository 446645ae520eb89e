/*
 * Runs the checks in a fixed order and shows a toast for the first failing one only. Only when
 * every check passes does it ask the fragment's presenter to save the form.
 */
package app.client.core.ui.diagnose;

import android.text.TextUtils;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment_ViewBinding;

import app.log.PriceFormatter;
import app.log.ToastUtils;
import app.main.core.mvp.presenter.ProviderInfoPresenter;

/**
 * Checks every field of the form before the store is saved.
 */
public class ProviderSubmitClickListener extends DebouncingOnClickListener {
    public final DiagnoseProviderInfoFragment fragment;

    public ProviderSubmitClickListener(DiagnoseProviderInfoFragment_ViewBinding binding, DiagnoseProviderInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        DIagnoseProviderBean form = ProviderInfoPresenter.form(fragment);
        if (TextUtils.isEmpty(form.getProvider())) {
            ToastUtils.show("请输入门店名称");
        } else if (TextUtils.isEmpty(form.getCharger())) {
            ToastUtils.show("请输入负责人");
        } else if (PriceFormatter.isWrongPhoneNumber(form.getChargerPhone())) {
            ToastUtils.show("请输入正确的手机号");
        } else if (TextUtils.isEmpty(form.getAddress()) || form.getLat() == 0 || form.getLng() == 0) {
            ToastUtils.show("请选择门店地址");
        } else if (form.getWorkTimeString() == null) {
            ToastUtils.show("请选择营业时间");
        } else if (TextUtils.isEmpty(form.getStoreScale())) {
            ToastUtils.show("请选择门店规模");
        } else if (TextUtils.isEmpty(form.getServerIds())) {
            ToastUtils.show("请选择服务项目");
        } else {
            fragment.presenter.saveProvider(form, fragment.activity);
        }
    }
}
