/*
 * Debounced click handler that forwards a click to DiagnoseMainFragment.refresh; the binding
 * argument is accepted but not kept.
 */
package app.client.core.ui.diagnose;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseMainFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseMainFragment_ViewBinding;

public class RefreshClickListener extends DebouncingOnClickListener {
    public final DiagnoseMainFragment fragment;

    public RefreshClickListener(DiagnoseMainFragment_ViewBinding binding, DiagnoseMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.refresh();
    }
}
