/*
 * Each subclass supplies only a setter reference. afterTextChanged calls that setter with the form
 * from ProviderInfoPresenter.form(fragment) and the edited text, so the form follows every edit
 * without a separate read at submit time.
 */
package app.client.core.ui.diagnose;

import android.text.Editable;
import android.text.TextWatcher;

import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment;

import app.main.core.mvp.presenter.ProviderInfoPresenter;

import java.util.function.BiConsumer;

/**
 * Copies the trimmed text of one provider form field into the fragment's form.
 */
public class ProviderFieldWatcher implements TextWatcher {
    public final DiagnoseProviderInfoFragment fragment;
    /**
     * Setter applied on each change, such as DIagnoseProviderBean::setProvider.
     */
    private final BiConsumer<DIagnoseProviderBean, String> field;

    public ProviderFieldWatcher(DiagnoseProviderInfoFragment fragment, BiConsumer<DIagnoseProviderBean, String> field) {
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed on every change, so "  Shop " is stored as "Shop". Empty text stores an empty
        // string.
        field.accept(ProviderInfoPresenter.form(fragment), s.toString().trim());
    }
}
