/*
 * Collects store opening hours with two chained hour-and-minute pickers and writes both times into
 * the provider form. Confirming the first picker opens the second. Only when the second is
 * confirmed are both times formatted as HH:mm, stored, and shown through form.getWorkTimeString().
 */
package app.client.core.ui.diagnose;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment_ViewBinding;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import app.log.DateUtils;
import app.main.core.mvp.presenter.ProviderInfoPresenter;

/**
 * 营业时间：先选开门时间，再选打烊时间
 */
public class ProviderOpenTimeClickListener extends DebouncingOnClickListener {
    public final DiagnoseProviderInfoFragment fragment;

    public ProviderOpenTimeClickListener(DiagnoseProviderInfoFragment_ViewBinding binding, DiagnoseProviderInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The form is fetched once per click and captured by both lambdas.
        DIagnoseProviderBean form = ProviderInfoPresenter.form(fragment);
        // Cancelling either picker leaves the form untouched, because nothing is written until the
        // inner listener runs.
        picker("开门时间", (start, view) -> picker("打烊时间", (end, view2) -> {
            form.setWorkStartTime(DateUtils.format(start, "HH:mm"));
            form.setWorkEndTime(DateUtils.format(end, "HH:mm"));
            fragment.providerOpenTimeField.setText(form.getWorkTimeString());
        }).show()).show();
    }

    public TimePickerView picker(String title, OnTimeSelectListener listener) {
        PickerOptions options = new PickerOptions(2);
        options.context = fragment.activity;
        options.textContentTitle = title;
        options.timeSelectListener = listener;
        // The six flags pick the year, month, day, hour, minute and second wheels. Only hour and
        // minute are on, matching the HH:mm format used when storing.
        options.type = new boolean[]{false, false, false, true, true, false};
        return new TimePickerView(options);
    }
}
