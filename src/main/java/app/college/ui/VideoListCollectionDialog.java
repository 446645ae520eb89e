/*
 * Asks the user to confirm removing a video from the collection on the video list screen. Cancel
 * only closes it. Confirm closes it, shows the loading dialog and reads the collection ID of the
 * adapter item at the activity's clicked position. It then calls ShopRepository.cancelCollection
 * with a subscriber that wraps a RefreshObserver over the activity's CatalogPresenter, and adds
 * that subscriber to the presenter's service holder subscriptions.
 */
package app.college.ui;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.ui.college.VideoListActivity;
import com.talnelio.lib_common.R;

import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.presenter.CatalogPresenter;
import app.presenter.RefreshObserver;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 取消收藏视频
 */

public class VideoListCollectionDialog extends BaseDialog {
    /**
     * Serves as the loading dialog's context and, through VideoListActivity's static accessors, as
     * the source of the presenter, adapter and clicked position.
     */
    public final VideoListActivity activity;

    public VideoListCollectionDialog(VideoListActivity activity, Context context, int dialogResId) {
        super(context, dialogResId, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        ((ImageView) holder.getView(com.JALTANEX.kabayijia.R.id.iv_vip_icon)).setImageResource(com.JALTANEX.kabayijia.R.mipmap.icon_notarize);
        holder.setTextRes(com.JALTANEX.kabayijia.R.id.tv_message, com.JALTANEX.kabayijia.R.string.member_want_to_cancel_collection);
        holder.setTextRes(com.JALTANEX.kabayijia.R.id.tv_dredge, com.JALTANEX.kabayijia.R.string.confirm);

        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, v -> {
            dismiss();
        });
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_dredge, v -> {
            dismiss();
            LoadingDialog.show(activity);
            CatalogPresenter presenter = VideoListActivity.getPresenter(activity);
            // The clicked position has to be set and lie inside the adapter data, or get throws
            // and no request is sent.
            String collectionID = VideoListActivity.getAdapter(activity).getData().get(VideoListActivity.getClickedPosition(activity)).getCollectionID();
            ServiceHolder serviceHolder = presenter.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new RefreshObserver(presenter));
            repository.cancelCollection(collectionID, subscriber);
            serviceHolder.subscriptions.add(subscriber);
        });
    }
}
