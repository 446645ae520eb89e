/*
 * Lists the providers from GasketAdjustActivity in a two-column grid. Tapping one closes the
 * dialog, stores its index in the activity, and copies its name into the request info and the
 * supplier label. It also resets the series to that provider's first shim code, or hides the
 * series label and clears the code when the provider has none. DiagnosticDialog later reads the
 * index stored here to list that provider's codes.
 */
package app.datum.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.adapter.ProvidersAdapter;
import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity;
import com.talnelio.lib_common.R;

import app.ui.decoration.GridLineDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.util.UiUtils;

public class ProviderDialog extends BaseDialog {
    public final GasketAdjustActivity activity;

    public ProviderDialog(GasketAdjustActivity activity, Context context, int layoutRes) {
        super(context, layoutRes, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.iv_close,(v)->close());
        //rv厂商列表
        RecyclerView rvDiagnostic = (RecyclerView) holder.getView(com.JALTANEX.kabayijia.R.id.rv_diagnostic);
        ProvidersAdapter providersAdapter = new ProvidersAdapter();
        rvDiagnostic.setHasFixedSize(true);
        rvDiagnostic.setLayoutManager(new GridLayoutManager(activity, 2));
        rvDiagnostic.addItemDecoration(new GridLineDecoration(activity,
                UiUtils.dpToPx(8.0F), com.JALTANEX.kabayijia.R.color.transparent));
        providersAdapter.bindToRecyclerView(rvDiagnostic);
        providersAdapter.setNewData(GasketAdjustActivity.getProviders(activity));
        providersAdapter.setOnItemClickListener((adapter, view1, position) -> {
            close();
            // The index is stored before anything else, so later readers such as DiagnosticDialog
            // see the newly chosen provider.
            GasketAdjustActivity.setProviderIndex(activity, position);
            providersAdapter.setSelectedPosition(position);
            GasketAdjustActivity.getRequestInfo(activity).setProvider(GasketAdjustActivity.getProviders(activity).get(position).getProvider());
            activity.tvSupplier.setText(GasketAdjustActivity.getProviders(activity).get(position).getProvider());
            // A null list and an empty list both mean there is no series. The null test runs
            // first, so size() is never called on null.
            if(null == GasketAdjustActivity.getProviders(activity).get(position).getShimCode() || GasketAdjustActivity.getProviders(activity).get(position).getShimCode().size()==0){
                activity.tvSeries.setVisibility(View.GONE);
                GasketAdjustActivity.getRequestInfo(activity).setShimCode("");
            }else{
                activity.tvSeries.setVisibility(View.VISIBLE);
                // The first code becomes the default: for example, codes [X, Y] put X in both the
                // label and the request info.
                activity.tvSeries.setText(GasketAdjustActivity.getProviders(activity).get(position).getShimCode().get(0));
                GasketAdjustActivity.getRequestInfo(activity).setShimCode(GasketAdjustActivity.getProviders(activity).get(position).getShimCode().get(0));
            }
        });
    }

}
