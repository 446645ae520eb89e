/*
 * Shows the labels in SCALES as a choice list in a ProviderOptionDialog, preselecting the stored
 * scale. On confirm it writes the selected label into the form and the scale field.
 */
package app.client.core.ui.diagnose;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.adapter.ProviderScaleAdapter;
import com.JALTANEX.kabayijia.bean.response.ProviderScaleBean;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment_ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.main.core.mvp.presenter.ProviderInfoPresenter;

/**
 * 门店规模：单选
 */
public class ProviderScaleClickListener extends DebouncingOnClickListener {
    /**
     * The label text itself is stored in the form and compared when the list reopens, so renaming
     * an entry stops a previously stored value from matching.
     */
    public static final String[] SCALES = {"5人以下", "5-10人", "10-20人", "20人以上"};

    public final DiagnoseProviderInfoFragment fragment;

    public ProviderScaleClickListener(DiagnoseProviderInfoFragment_ViewBinding binding, DiagnoseProviderInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        List<ProviderScaleBean> scales = new ArrayList<>();
        for (String scale : SCALES) {
            ProviderScaleBean bean = new ProviderScaleBean();
            bean.setScaleNumStr(scale);
            // Preselects the label equal to the stored scale; a null stored scale selects none.
            bean.setSel(scale.equals(ProviderInfoPresenter.form(fragment).getStoreScale()));
            scales.add(bean);
        }
        ProviderScaleAdapter adapter = new ProviderScaleAdapter();
        adapter.setNewData(scales);
        new ProviderOptionDialog(fragment.activity, "门店规模", adapter, () -> {
            // Each selected bean is written in turn, so if several are selected the last in list
            // order wins. With none selected, the form is left as it was.
            for (ProviderScaleBean bean : scales) {
                if (bean.isSel()) {
                    ProviderInfoPresenter.form(fragment).setStoreScale(bean.getScaleNumStr());
                    fragment.providerScaleField.setText(bean.getScaleNumStr());
                }
            }
        }).show();
    }
}
