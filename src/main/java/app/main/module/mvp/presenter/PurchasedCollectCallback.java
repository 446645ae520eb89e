/*
 * Result callback for addCollection that relies on the presenter's view being a
 * MinePurchasedFragment.
 */
package app.main.module.mvp.presenter;

import com.JALTANEX.kabayijia.ui.member.MinePurchasedFragment;

import app.net.callback.ResultCallback;

/**
 * Writes the collection id the server gave into the row that was collected.
 */
public class PurchasedCollectCallback extends ResultCallback<String> {
    public final MinePurchasedPresenter presenter;

    public PurchasedCollectCallback(MinePurchasedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String collectionId) {
        // The view must be a MinePurchasedFragment, or the cast throws ClassCastException.
        MinePurchasedFragment fragment = (MinePurchasedFragment) presenter.view;
        // clickedPosition must still index the adapter's data when the answer arrives; if the list
        // was reloaded shorter in the meantime, get throws IndexOutOfBoundsException.
        fragment.adapter.getData().get(fragment.clickedPosition).setCollectionID(collectionId);
        // Only the changed row is redrawn.
        fragment.adapter.notifyItemChanged(fragment.clickedPosition);
    }
}
