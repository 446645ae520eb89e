package app.client.core.ui.diagnose;

import android.text.Editable;
import android.text.TextWatcher;

import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment_ViewBinding;

import app.main.core.mvp.presenter.ProviderInfoPresenter;

public class ProviderPhoneWatcher implements TextWatcher {
    public final DiagnoseProviderInfoFragment fragment;

    public ProviderPhoneWatcher(DiagnoseProviderInfoFragment_ViewBinding binding, DiagnoseProviderInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ProviderInfoPresenter.form(fragment).setChargerPhone(s.toString().trim());
    }
}
