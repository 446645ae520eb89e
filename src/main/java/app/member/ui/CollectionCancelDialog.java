/*
 * Confirmation dialog on MineCollectActivity that asks whether to cancel a collected item.
 * bindView fills the shared layout with an icon, message and confirm label and wires two buttons:
 * cancel only dismisses, while confirm dismisses, shows a loading dialog and calls
 * ShopRepository.cancelCollection for the item at the activity's current position. The result goes
 * to a TopicEmptyCallback built on the activity's presenter, and the subscriber is added to that
 * presenter's ServiceHolder subscriptions.
 */
package app.member.ui;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.MineCollectBean;
import com.JALTANEX.kabayijia.ui.member.MineCollectActivity;

import app.api.ShopRepository;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.presenter.MineCollectPresenter;
import app.presenter.TopicEmptyCallback;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

import java.util.List;

/**
 * 取消收藏
 */
public class CollectionCancelDialog extends BaseDialog {
    public final MineCollectActivity activity;

    public CollectionCancelDialog(MineCollectActivity activity, Context context, int layoutId) {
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
            // 取消收藏
            LoadingDialog.show(activity);
            MineCollectPresenter presenter3 = MineCollectActivity.getPresenter(activity);
            List<MineCollectBean> beans = MineCollectActivity.getCollectList(activity);
            // The current position must index into the collect list; otherwise get throws
            // IndexOutOfBoundsException after the loading dialog is already shown.
            String collectionID = beans.get(
                    MineCollectActivity.getCurrentPosition(activity)).getCollectionID();
            ServiceHolder serviceHolder = presenter3.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new TopicEmptyCallback(presenter3));
            repository.cancelCollection(collectionID, subscriber);
            // Registering the subscriber with the presenter's holder keeps the request tied to
            // that presenter.
            serviceHolder.subscriptions.add(subscriber);
        });
    }
}
