/*
 * Debounced click handler that forwards a click to DiagnoseProviderInfoFragment.pickImageAction;
 * the binding argument is accepted but not kept.
 */
package app.client.core.ui.diagnose;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment_ViewBinding;

public class ProviderShopImageClickListener extends DebouncingOnClickListener {
    public final DiagnoseProviderInfoFragment fragment;

    public ProviderShopImageClickListener(DiagnoseProviderInfoFragment_ViewBinding binding, DiagnoseProviderInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.pickImageAction();
    }
}
