/*
 * Loads the service list through the fragment's presenter, marks the services already in the form
 * as selected, and lets the user change the choice in a ProviderOptionDialog. On confirm it
 * rebuilds the form's comma-joined serverIds and serverNames from the selected services, in list
 * order, and shows the names in the services field.
 */
package app.client.core.ui.diagnose;

import android.text.TextUtils;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.adapter.ProviderServicesAdapter;
import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.bean.response.ProviderServiceBean;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment_ViewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.main.core.mvp.presenter.ProviderInfoPresenter;
import app.net.callback.ResultCallback;

/**
 * 服务项目：多选，提交服务编码与名称
 */
public class ProviderServicesClickListener extends DebouncingOnClickListener {
    public final DiagnoseProviderInfoFragment fragment;

    public ProviderServicesClickListener(DiagnoseProviderInfoFragment_ViewBinding binding, DiagnoseProviderInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.presenter.loadServices(new ResultCallback<List<ProviderServiceBean>>() {
            @Override
            public void onSuccess(List<ProviderServiceBean> services) {
                DIagnoseProviderBean form = ProviderInfoPresenter.form(fragment);
                // serverIds holds comma-joined sdCode values; for example "A1,B2" preselects the
                // services coded A1 and B2. An empty string splits into one empty element and
                // matches no service with a non-empty code.
                List<String> chosen = form.getServerIds() == null ? new ArrayList<>() : Arrays.asList(form.getServerIds().split(","));
                for (ProviderServiceBean service : services) {
                    service.setSel(chosen.contains(service.getSdCode()));
                }
                ProviderServicesAdapter adapter = new ProviderServicesAdapter();
                adapter.setNewData(services);
                // The lambda writes to the same form object fetched when the list arrived.
                new ProviderOptionDialog(fragment.activity, "服务项目", adapter, () -> {
                    List<String> codes = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    for (ProviderServiceBean service : services) {
                        if (service.getSel()) {
                            codes.add(service.getSdCode());
                            names.add(service.getSdName());
                        }
                    }
                    // With nothing selected, both fields become empty strings, which the submit
                    // check then rejects as no services chosen.
                    form.setServerIds(TextUtils.join(",", codes));
                    form.setServerNames(TextUtils.join(",", names));
                    fragment.providerServicesField.setText(form.getServerNames());
                }).show();
            }
        });
    }
}
