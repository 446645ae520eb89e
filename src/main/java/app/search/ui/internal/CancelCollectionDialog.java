/*
 * Asks the user to confirm removing a collection entry from the search screen. On confirm it shows
 * loading, looks up the collection ID of the list item at the activity's clicked position, and
 * asks the shop repository to cancel it. The result goes to a CollectSuccessCallback built on the
 * search presenter, and the subscriber is added to the presenter's service holder subscriptions.
 */
package app.search.ui.internal;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.SearchListBean;
import com.JALTANEX.kabayijia.ui.search.SearchActivity;

import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.presenter.CollectSuccessCallback;
import app.presenter.SearchCollectionPresenter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

public class CancelCollectionDialog extends BaseDialog {
    public final SearchActivity activity;

    public CancelCollectionDialog(SearchActivity activity, Context context, int layoutRes) {
        super(context, layoutRes, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        ImageView iv_vip_icon = (ImageView) holder.getView(R.id.iv_vip_icon);
        iv_vip_icon.setImageResource(R.mipmap.icon_notarize);
        holder.setText(R.id.tv_message, R.string.member_want_to_cancel_collection);
        holder.setText(R.id.tv_dredge, R.string.confirm);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismissDialog());
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            dismissDialog();
            LoadingDialog.showLoading(activity);
            SearchCollectionPresenter presenter = (SearchCollectionPresenter) SearchActivity.getPresenter(activity);
            // Relies on the clicked position being a valid index into the search list before this
            // dialog opens; otherwise get throws.
            String collectId = SearchActivity.getSearchList(activity).get(SearchActivity.getClickedPosition(activity)).t.getCollectionID();
            ServiceHolder serviceHolder = presenter.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new CollectSuccessCallback(presenter));
            repository.cancelCollection(collectId, subscriber);
            // The subscriber is added after the call is made, so it joins the presenter's
            // subscription set whether or not the request has already finished.
            serviceHolder.subscriptions.add(subscriber);
        });
    }
}
