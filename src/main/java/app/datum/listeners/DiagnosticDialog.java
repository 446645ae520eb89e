/*
 * Shows the shim codes of the provider currently chosen in GasketAdjustActivity as a two-column
 * grid. Tapping one closes the dialog and writes that code to the series label and to the
 * activity's request info. The provider list and index are read through the activity's static
 * accessors when convert runs.
 */
package app.datum.listeners;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.adapter.DiagnosticAdapter;
import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity;
import com.talnelio.lib_common.R;

import app.ui.decoration.GridLineDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.util.UiUtils;

public class DiagnosticDialog extends BaseDialog {
    public final GasketAdjustActivity activity;

    public DiagnosticDialog(GasketAdjustActivity activity, Context context, int layoutRes) {
        super(context, layoutRes, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        // The close icon dismisses the dialog without changing any selection.
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.iv_close,(v)->close());
        //rv当前厂商的系列列表
        RecyclerView rvDiagnostic = (RecyclerView) holder.getView(com.JALTANEX.kabayijia.R.id.rv_diagnostic);
        DiagnosticAdapter diagnosticAdapter = new DiagnosticAdapter();
        rvDiagnostic.setHasFixedSize(true);
        rvDiagnostic.setLayoutManager(new GridLayoutManager(activity, 2));
        rvDiagnostic.addItemDecoration(new GridLineDecoration(activity,
                UiUtils.dpToPx(8.0F), com.JALTANEX.kabayijia.R.color.transparent));
        diagnosticAdapter.bindToRecyclerView(rvDiagnostic);
        // The stored provider index must fall inside the provider list, or get throws while the
        // dialog is being built.
        diagnosticAdapter.setNewData(GasketAdjustActivity.getProviders(activity).get(GasketAdjustActivity.getProviderIndex(activity)).getShimCode());
        diagnosticAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The dialog closes before the selection is recorded, and both the label and the
            // request info take the tapped code.
            close();
            diagnosticAdapter.setSelectedPosition(position);
            activity.tvSeries.setText(diagnosticAdapter.getData().get(position));
            GasketAdjustActivity.getRequestInfo(activity).setShimCode(diagnosticAdapter.getData().get(position));
        });
    }
}
