/*
 * Asks the user to confirm removing an entry from the college fragment's video list. On confirm it
 * closes, shows the loading dialog and takes the collection ID of the item at the fragment's
 * clicked position. It then asks ShopRepository to cancel that collection, and a
 * RemoveCollectionObserver built on the fragment's CollectionPresenter receives the result. The
 * subscriber is also added to the presenter's service holder subscriptions. Cancel only closes the
 * dialog.
 */
package app.college.ui;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.ui.college.CollegeFragment;
import com.talnelio.lib_common.R;

import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.presenter.CollectionPresenter;
import app.presenter.RemoveCollectionObserver;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 取消收藏对话框
 */

public class CollegeCollectionDialog extends BaseDialog {

    /**
     * Fragment read through CollegeFragment's static accessors for the context, presenter, adapter
     * and clicked position.
     */
    public final CollegeFragment fragment;

    public CollegeCollectionDialog(CollegeFragment fragment , Context context, int dialogResId) {
        super(context, dialogResId, R.style.dialog);
        this.fragment = fragment;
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
            LoadingDialog.show(CollegeFragment.getHostContext(fragment));
            CollectionPresenter presenter = CollegeFragment.getBasePresenter(fragment);
            // The clicked position must already be set and lie inside the adapter data, or get
            // throws before any request is made.
            String collectionID = CollegeFragment.getVideoAdapter(fragment).getData().get(CollegeFragment.getClickedPosition(fragment)).getCollectionID();
            ServiceHolder serviceHolder = presenter.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new RemoveCollectionObserver(presenter));
            repository.cancelCollection(collectionID, subscriber);
            // Tracks the request in the presenter's subscription set alongside its other requests.
            serviceHolder.subscriptions.add(subscriber);
        });

    }
}
