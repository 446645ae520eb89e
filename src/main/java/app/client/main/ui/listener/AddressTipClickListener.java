/*
 * When an entry in the address tip list is tapped, the tapped address is passed to the search
 * bar's static fillAddress.
 */
package app.client.main.ui.listener;

import android.view.View;

import com.JALTANEX.kabayijia.bean.response.ProviderAddressBean;
import com.JALTANEX.kabayijia.ui.diagnose.AddressSearchBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AddressTipClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AddressSearchBar searchBar;

    public AddressTipClickListener(AddressSearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data must hold ProviderAddressBean items; any other type fails this cast.
        AddressSearchBar.fillAddress(searchBar, (ProviderAddressBean) adapter.getData().get(position));
    }
}
