/*
 * Asks the user to confirm cancelling a collection from the datum list and, on confirmation, sends
 * the cancel request. bindView fills the shared dialog layout with an icon, a message and a
 * confirm label, then wires two buttons. Cancel only closes the dialog. Confirm closes it, shows a
 * loading indicator on the list activity and submits the request, whose result goes to a
 * DocumentRefreshObserver built on the list's presenter.
 */
package app.datum.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.ui.datum.DatumListActivity;
import com.talnelio.lib_common.R;

import app.api.ShopRepository;
import app.presenter.DocumentPresenter;
import app.presenter.DocumentRefreshObserver;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

public class DatumListCancelCollectionDialog extends BaseDialog {

    public final DatumListActivity listActivity;

    /**
     * Keeps the list activity, which the confirm handler reads for its presenter, adapter and
     * clicked position. The context, the int argument and the dialog style go to BaseDialog.
     */
    public DatumListCancelCollectionDialog(DatumListActivity activity, Context context, int paramInt) {
        super(context, paramInt, R.style.dialog);
        this.listActivity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        ((ImageView) holder.getView(com.JALTANEX.kabayijia.R.id.iv_vip_icon)).setImageResource(com.JALTANEX.kabayijia.R.mipmap.icon_notarize);
        holder.setText(com.JALTANEX.kabayijia.R.id.tv_message, com.JALTANEX.kabayijia.R.string.member_want_to_cancel_collection);
        holder.setText(com.JALTANEX.kabayijia.R.id.tv_dredge, com.JALTANEX.kabayijia.R.string.confirm);
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, view -> dismissDialog());
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_dredge, view -> {
            dismissDialog();
            LoadingDialog.showLoading(listActivity);
            DocumentPresenter documentPresenter = (DocumentPresenter) DatumListActivity.getPresenter(listActivity);
            // The ID comes from the adapter item at the clicked position, so that position must
            // lie within the adapter's data or List.get throws.
            String collectionID = DatumListActivity.getAdapter(listActivity).getData().get(DatumListActivity.getClickedPosition(listActivity)).getCollectionID();
            ServiceHolder serviceHolder = documentPresenter.requestHelper;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new DocumentRefreshObserver(documentPresenter));
            repository.cancelCollection(collectionID, subscriber);
            serviceHolder.client.add(subscriber);
        });
    }

}
