/*
 * Presenter for the address list: getAddressList requests the member's addresses without
 * parameters, subscribes AddressListCallback on the io scheduler and registers the subscriber with
 * the other requests.
 */
package app.main.module.mvp.presenter;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.main.module.mvp.view.MyAddressView;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

/**
 * 收货地址列表: the member's addresses, the default one first.
 */
public class MyAddressPresenter extends Presenter<MyAddressView> {

    public void getAddressList() {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new AddressListCallback(this));
        CommonUtils.subscribe(repository.apiService.findAddressList().subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
