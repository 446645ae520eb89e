package app.client.main.ui.listener;

import com.JALTANEX.kabayijia.ui.diagnose.AddressSearchBar;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnosePickAddressActivity;

/**
 * Ties the search bar to the picker screen that shows its tips.
 */
public class PickAddressSearchListener implements AddressSearchBar.SearchListener {

    public final DiagnosePickAddressActivity activity;

    public PickAddressSearchListener(DiagnosePickAddressActivity activity) {
        this.activity = activity;
    }
}
