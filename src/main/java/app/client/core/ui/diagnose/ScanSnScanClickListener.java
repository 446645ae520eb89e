/*
 * Debounced click handler that forwards a click to DiagnoseScanSNActivity.scanAction; the binding
 * argument is accepted but not kept.
 */
package app.client.core.ui.diagnose;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseScanSNActivity;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseScanSNActivity_ViewBinding;

public class ScanSnScanClickListener extends DebouncingOnClickListener {
    public final DiagnoseScanSNActivity activity;

    public ScanSnScanClickListener(DiagnoseScanSNActivity_ViewBinding binding, DiagnoseScanSNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.scanAction();
    }
}
