/*
 * Confirmation dialog for cancelling a collection. On confirm it sends the cancel request for the
 * item at the fragment's clicked position and lets PurchasedCancelCallback hand the result to the
 * presenter.
 */
package app.main.module.ui.member;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.MinePurchasedFragment;

import app.api.ShopRepository;
import app.main.module.mvp.presenter.MinePurchasedPresenter;
import app.main.module.mvp.presenter.PurchasedCancelCallback;
import app.net.callback.ResultSubscriber;
import app.ui.dialog.NotarizeDialog;

/**
 * 取消收藏
 */
public class PurchasedVipPermissionDialog extends NotarizeDialog {
    public final MinePurchasedFragment fragment;

    public PurchasedVipPermissionDialog(MinePurchasedFragment fragment, Context context, int layoutId) {
        super(context, layoutId, R.string.member_want_to_cancel_collection);
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // The fragment's presenter must be a MinePurchasedPresenter and clickedPosition must be a
        // valid index, or the cast or the list lookup throws.
        MinePurchasedPresenter presenter = (MinePurchasedPresenter) fragment.mPresenter;
        String collectionID = fragment.adapter.getData().get(fragment.clickedPosition).getCollectionID();
        ResultSubscriber subscriber = new ResultSubscriber<>(new PurchasedCancelCallback(presenter));
        ShopRepository.getInstance().cancelCollection(collectionID, subscriber);
        // Registering the subscriber with the presenter's request helper lets the request be
        // disposed together with the presenter.
        presenter.requestHelper.disposables.add(subscriber);
    }
}
