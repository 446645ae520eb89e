package app.main.module.ui.member;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.MinePurchasedFragment;

import app.api.ShopRepository;
import app.main.module.mvp.presenter.MinePurchasedPresenter;
import app.main.module.mvp.presenter.PurchasedCancelCallback;
import app.net.callback.ResultSubscriber;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 取消收藏
 */
public class PurchasedVipPermissionDialog extends BaseDialog {
    public final MinePurchasedFragment fragment;

    public PurchasedVipPermissionDialog(MinePurchasedFragment fragment, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.fragment = fragment;
    }

    @Override
    public void bindView(DialogHolder holder) {
        ((ImageView) holder.getView(R.id.iv_vip_icon)).setImageResource(R.mipmap.icon_notarize);
        holder.setText(R.id.tv_message, R.string.member_want_to_cancel_collection);
        holder.setText(R.id.tv_dredge, R.string.confirm);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            dismiss();
            LoadingDialog.show(context);
            MinePurchasedPresenter presenter = (MinePurchasedPresenter) fragment.mPresenter;
            String collectionID = fragment.adapter.getData().get(fragment.clickedPosition).getCollectionID();
            ResultSubscriber subscriber = new ResultSubscriber<>(new PurchasedCancelCallback(presenter));
            ShopRepository.getInstance().cancelCollection(collectionID, subscriber);
            presenter.requestHelper.disposables.add(subscriber);
        });
    }
}
