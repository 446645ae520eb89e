/*
 * Lets the user pick a diagnostic tool type for FreeUpgradeVipFragment's form. convertView shows
 * eleven fixed entries from string resources in a two-column grid with 8 dp transparent gaps,
 * bound to a DiagnosticAdapter. A tap marks the entry selected in the adapter, copies its text
 * into the fragment's diagnostic field and closes the dialog. Tapping the first entry also opens
 * the fragment's SN dialog. The fragment builds this dialog once and reuses it, so the adapter's
 * selection persists between openings.
 */
package app.member.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.DiagnosticAdapter;

import app.util.UiUtils;
import app.ui.decoration.GridLineDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticTypeDialog extends BaseDialog {
    public final FreeUpgradeVipFragment fragment;

    public DiagnosticTypeDialog(FreeUpgradeVipFragment fragment, Context ctx, int dialog_auto) {
        super(ctx, dialog_auto, com.talnelio.lib_common.R.style.dialog);
        this.fragment = fragment;
    }

    @Override
    public void convertView(DialogHolder holder) {
        holder.setOnClickListener(R.id.iv_close, v -> dismiss());
        RecyclerView rvDiagnostic = (RecyclerView) holder.getView(R.id.rv_diagnostic);
        DiagnosticAdapter adapter = new DiagnosticAdapter();
        rvDiagnostic.setHasFixedSize(true);
        rvDiagnostic.setLayoutManager(new GridLayoutManager(FreeUpgradeVipFragment.getFragmentContext(fragment), 2));
        rvDiagnostic.addItemDecoration(new GridLineDecoration(FreeUpgradeVipFragment.getHostContext(fragment),
                UiUtils.dp2px(8.0F), R.color.transparent));
        adapter.bindToRecyclerView(rvDiagnostic);
        List<String> data = new ArrayList<>();
        data.add(fragment.getString(R.string.diagnostic_fcar));
        data.add(fragment.getString(R.string.diagnostic_ggzj));
        data.add(fragment.getString(R.string.diagnostic_dts));
        data.add(fragment.getString(R.string.diagnostic_zdyb));
        data.add(fragment.getString(R.string.diagnostic_yxkj));
        data.add(fragment.getString(R.string.diagnostic_css));
        data.add(fragment.getString(R.string.diagnostic_sl));
        data.add(fragment.getString(R.string.diagnostic_bs));
        data.add(fragment.getString(R.string.diagnostic_c800));
        data.add(fragment.getString(R.string.other));
        data.add(fragment.getString(R.string.nothing));
        adapter.setNewData(data);
        // position indexes the same list the adapter was given, so reordering the add calls
        // changes both what is shown and which entry opens the SN dialog.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (position == 0) {
//                第一项需要填写sn码
                FreeUpgradeVipFragment.requestSnDialog(fragment);
            }
            adapter.setSelectedPosition(position);
            FreeUpgradeVipFragment.getDiagnosticText(fragment).setText(data.get(position));
            // For the first entry the SN dialog is opened before this dismiss, so it stays on
            // screen alone; its back button shows this dialog again.
            dismiss();
        });
    }
}
