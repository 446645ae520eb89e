package app.main.core.ui.diagnose;

import android.view.View;

import com.JALTANEX.kabayijia.ui.diagnose.DiagnosePickAddressActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnelio.lib_common.utils.RxBus.RxBus;

/**
 * A picked place is sent on the bus (1030) to the form that opened the picker.
 */
public class AddressItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final DiagnosePickAddressActivity activity;

    public AddressItemClickListener(DiagnosePickAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RxBus.get().send(1030, DiagnosePickAddressActivity.getAdapter(activity).getData().get(position));
        activity.finish();
    }
}
