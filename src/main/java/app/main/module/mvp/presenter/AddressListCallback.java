/*
 * Result callback for the address list request: on success it passes the list unchanged to the
 * presenter's view, and failures keep the inherited ResultCallback handling.
 */
package app.main.module.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.AddressBean;

import app.net.callback.ResultCallback;

import java.util.List;

public class AddressListCallback extends ResultCallback<List<AddressBean>> {
    public final MyAddressPresenter presenter;

    public AddressListCallback(MyAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<AddressBean> data) {
        presenter.view.showAddresses(data);
    }
}
