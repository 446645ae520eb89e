package modules.app.main.ui.member;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.AddressInfoActivity;

import app.api.ShopRepository;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.recycler.CommonUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;
import io.reactivex.schedulers.Schedulers;
import modules.app.main.mvp.presenter.AddressPresenter;
import modules.app.main.mvp.presenter.DeleteCallback;

/**
 * 删除地址
 */
public class DeleteDialog extends BaseDialog {
    public final AddressInfoActivity activity;

    public DeleteDialog(AddressInfoActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        ((ImageView) holder.getView(R.id.iv_vip_icon)).setImageResource(R.mipmap.icon_notarize);
        holder.setText(R.id.tv_message, R.string.address_delete_message);
        holder.setText(R.id.tv_dredge, R.string.confirm);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            dismiss();
            LoadingDialog.showLoading(activity);
            AddressPresenter presenter = (AddressPresenter) AddressInfoActivity.getPresenter(activity);
            ServiceHolder rxManager = presenter.rxManager;
            ShopRepository apiManager = ShopRepository.getInstance();
            ResultSubscriber callback = new ResultSubscriber<>(new DeleteCallback(presenter));
            apiManager.params.clear();
            apiManager.params.put("clientaddressid", AddressInfoActivity.getAddress(activity).getClientaddressid());
            CommonUtils.subscribe(apiManager.apiService.deleteAddress(apiManager.params).subscribeOn(Schedulers.io()), callback);
            rxManager.disposables.add(callback);
        });
    }
}
