/*
 * Handles the confirm-receipt reply: a String result tells the presenter's view that the order is
 * completed.
 */
package app.shop.core.mvp.presenter;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * 确认收货
 */
public class ConfirmReceiptCallback extends ResultCallback<String> {
    public final OrderInfoPresenter presenter;

    public ConfirmReceiptCallback(OrderInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.onOrderCompleted();
    }

    @Override
    public void showToast(String msg) {
        // The shared static spinner is closed before the message so it does not stay over the
        // toast.
        LoadingDialog.dismiss();
        super.showToast(msg);
    }
}
