/*
 * Confirmation dialog on MinePurchasedActivity for removing a purchased item from the collection.
 * Cancel only dismisses. Confirm dismisses, shows a loading dialog and calls
 * ShopRepository.cancelCollection with the collection ID of the adapter item at the activity's
 * position. It hands the result to a ReloadObserver on the activity's CollectionListPresenter and
 * adds the subscriber to that presenter's ServiceHolder subscriptions.
 */
package app.member.ui;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.MinePurchasedActivity;

import app.api.ShopRepository;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.presenter.CollectionListPresenter;
import app.presenter.ReloadObserver;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 取消收藏
 */
public class PurchasedCancelDialog extends BaseDialog {
    public final MinePurchasedActivity activity;

    public PurchasedCancelDialog(MinePurchasedActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        ((ImageView) holder.getView(R.id.iv_vip_icon)).setImageResource(R.mipmap.icon_notarize);

        holder.setText(R.id.tv_message, R.string.member_want_to_cancel_collection);
        holder.setText(R.id.tv_dredge, R.string.confirm);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            dismiss();
            // 删除收藏
            LoadingDialog.show(activity);
            CollectionListPresenter presenter3 = MinePurchasedActivity.getPresenter(activity);
            // The ID is read from the adapter data at click time, so the stored position must
            // still be a valid index then, or get throws IndexOutOfBoundsException.
            String collectionID = MinePurchasedActivity.getAdapter(activity).getData().get(
                    MinePurchasedActivity.getPosition(activity)).getCollectionID();
            ServiceHolder serviceHolder = presenter3.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new ReloadObserver(presenter3));
            repository.cancelCollection(collectionID, subscriber);
            serviceHolder.subscriptions.add(subscriber);
        });
    }
}
