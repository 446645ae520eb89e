/*
 * Lets the user pick a store location on a map and writes it into the provider form. A click
 * registers this listener on RxBus and opens DiagnosePickAddressActivity. The handler for the
 * picked address unregisters it, copies the address text, latitude and longitude into the form,
 * and shows the text in the address field.
 */
package app.client.core.ui.diagnose;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.bean.response.ProviderAddressBean;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnosePickAddressActivity;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment_ViewBinding;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.main.core.mvp.presenter.ProviderInfoPresenter;

/**
 * Opens the map picker; the place picked there (bus code 1030) becomes the store address.
 */
public class ProviderAddressClickListener extends DebouncingOnClickListener {
    public final DiagnoseProviderInfoFragment fragment;

    public ProviderAddressClickListener(DiagnoseProviderInfoFragment_ViewBinding binding, DiagnoseProviderInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Registering before the picker opens ensures the event posted on picking is delivered
        // here.
        RxBus.get().register(this);
        DiagnosePickAddressActivity.start(fragment.activity);
    }

    @Subscribe(code = 1030)
    public void onAddressPicked(ProviderAddressBean address) {
        // Unregistering first means later picks reach this listener only after another click
        // registers it again.
        RxBus.get().unRegister(this);
        DIagnoseProviderBean form = ProviderInfoPresenter.form(fragment);
        form.setAddress(address.getAddContent());
        form.setLat(address.getLat());
        form.setLng(address.getLng());
        fragment.providerAddressField.setText(address.getAddContent());
    }
}
