/*
 * Builds a dialog from R.layout.dialog_provider_option. convert fills the title, binds the given
 * adapter to the rv list and wires the two buttons. The dialog does not read the items itself;
 * onConfirm decides what the adapter's data means.
 */
package app.client.core.ui.diagnose;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * A titled list of choices (store scale, services); confirm hands over to the form.
 */
public class ProviderOptionDialog extends BaseDialog {

    public final String title;
    public final BaseQuickAdapter adapter;
    public final Runnable onConfirm;

    public ProviderOptionDialog(Context context, String title, BaseQuickAdapter adapter, Runnable onConfirm) {
        super(context, R.layout.dialog_provider_option, com.talnelio.lib_common.R.style.dialog);
        this.title = title;
        this.adapter = adapter;
        this.onConfirm = onConfirm;
    }

    @Override
    public void convert(DialogHolder holder) {
        holder.setText(R.id.tv_title, title);
        adapter.bindToRecyclerView((RecyclerView) holder.getView(R.id.rv));
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        // Dismisses before running onConfirm. Confirming without changing anything still runs it.
        holder.setOnClickListener(R.id.tv_confirm, v -> {
            dismiss();
            onConfirm.run();
        });
    }
}
