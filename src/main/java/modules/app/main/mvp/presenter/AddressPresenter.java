package modules.app.main.mvp.presenter;

import app.base.presenter.Presenter;
import modules.app.main.mvp.view.AddressView;

/**
 * Owns the address requests of AddressInfoActivity; the callbacks report back to its view.
 */
public class AddressPresenter extends Presenter<AddressView> {
}
