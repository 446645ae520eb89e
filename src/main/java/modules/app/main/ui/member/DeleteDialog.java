/*
 * Confirmation dialog for removing the activity's current address. The NotarizeDialog base shows
 * the given layout with the delete message, and confirming sends deleteAddress with that address's
 * clientaddressid. The reply goes to a DeleteCallback built on the activity's presenter, and the
 * subscriber is added to that presenter's disposables.
 */
package modules.app.main.ui.member;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.AddressInfoActivity;

import app.api.ShopRepository;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.recycler.CommonUtils;
import app.ui.dialog.NotarizeDialog;
import io.reactivex.schedulers.Schedulers;
import modules.app.main.mvp.presenter.AddressPresenter;
import modules.app.main.mvp.presenter.DeleteCallback;

import java.util.HashMap;

/**
 * 删除地址
 */
public class DeleteDialog extends NotarizeDialog {
    public final AddressInfoActivity activity;

    public DeleteDialog(AddressInfoActivity activity, Context context, int layoutId) {
        super(context, layoutId, R.string.address_delete_message);
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AddressPresenter presenter = (AddressPresenter) AddressInfoActivity.getPresenter(activity);
        ServiceHolder rxManager = presenter.rxManager;
        ShopRepository apiManager = ShopRepository.getInstance();
        ResultSubscriber callback = new ResultSubscriber<>(new DeleteCallback(presenter));
        // The repository is one shared instance, so a new map is put in place before each request
        // to keep keys from earlier calls out of this one.
        apiManager.params = new HashMap<>();
        apiManager.params.put("clientaddressid", AddressInfoActivity.getAddress(activity).getClientaddressid());
        CommonUtils.subscribe(apiManager.apiService.deleteAddress(apiManager.params).subscribeOn(Schedulers.io()), callback);
        // Ties the in-flight request to the presenter's disposables container.
        rxManager.disposables.add(callback);
    }
}
