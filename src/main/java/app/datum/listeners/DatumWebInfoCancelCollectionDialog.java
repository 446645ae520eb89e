/*
 * Confirms and sends a collection cancel for the document shown in DatumWebInfoActivity. The
 * dialog sets the same icon, message and confirm label as the list version. Confirm closes it,
 * shows a loading indicator and requests the cancel with the activity's stored collection ID,
 * reporting through a ProgressObserver on the activity's FavoritePresenter.
 */
package app.datum.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.talnelio.lib_common.R;

import app.api.ShopRepository;
import app.presenter.FavoritePresenter;
import app.presenter.ProgressObserver;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

public class DatumWebInfoCancelCollectionDialog extends BaseDialog {
    public final DatumWebInfoActivity activity;

    /**
     * Stores the web info activity, which supplies the loading indicator's host, the presenter and
     * the collection ID. The other arguments go to BaseDialog with the dialog style.
     */
    public DatumWebInfoCancelCollectionDialog(DatumWebInfoActivity activity, Context context, int paramInt) {
        super(context, paramInt, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        ((ImageView) holder.getView(com.JALTANEX.kabayijia.R.id.iv_vip_icon)).setImageResource(com.JALTANEX.kabayijia.R.mipmap.icon_notarize);
        holder.setText(com.JALTANEX.kabayijia.R.id.tv_message, com.JALTANEX.kabayijia.R.string.member_want_to_cancel_collection);
        holder.setText(com.JALTANEX.kabayijia.R.id.tv_dredge, com.JALTANEX.kabayijia.R.string.confirm);
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, view -> dismissDialog());
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_dredge, view -> {
            dismissDialog();
            LoadingDialog.showLoading(activity);
            FavoritePresenter presenter = DatumWebInfoActivity.getPresenter3(activity);
            String collectionId = DatumWebInfoActivity.getCollectionId(activity);
            ServiceHolder serviceHolder = presenter.requestHelper;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new ProgressObserver(presenter));
            repository.cancelCollection(collectionId, subscriber);
            // The subscriber is added to the client held by the presenter's requestHelper after
            // the cancel request has been started with it.
            serviceHolder.client.add(subscriber);
        });
    }

}
