/*
 * When an add-address request succeeds, passes the returned AddressBean to AddressPresenter's view
 * through onAddSuccess. Failures are left to ResultCallback's own handling.
 */
package modules.app.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.AddressBean;

import app.net.callback.ResultCallback;

public class AddCallback extends ResultCallback<AddressBean> {
    public final AddressPresenter presenter;

    public AddCallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AddressBean data) {
        presenter.view.onAddSuccess(data);
    }
}
