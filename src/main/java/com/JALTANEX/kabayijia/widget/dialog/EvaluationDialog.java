/*
 * Text dialog in which the store writes a review of the car owner. The comment is sent through the
 * presenter's evaluateOrder together with the order id. Like the result dialog, it gets its
 * presenter and order from a fragment row, from the order info activity, or directly.
 */
package com.JALTANEX.kabayijia.widget.dialog;

import android.content.Context;

import com.JALTANEX.kabayijia.bean.response.DiagnoseOrderBean;
import com.JALTANEX.kabayijia.mvp.presenter.DiagnoseOrderPresenter;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseMainFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseOrderInfoActivity;

/**
 * 评价车主：已完成的订单由门店填写评价
 */
public class EvaluationDialog extends DiagnoseOrderTextDialog {

    /**
     * Uses the row at fragment.clickedPosition, which must be a valid index into the adapter's
     * data.
     */
    public EvaluationDialog(DiagnoseMainFragment fragment, Context context, int layoutId) {
        this(fragment.presenter, fragment.orderAdapter.getData().get(fragment.clickedPosition), context, layoutId);
    }

    public EvaluationDialog(DiagnoseOrderInfoActivity activity, Context context, int layoutId) {
        // Uses presenterOf, not orderPresenterOf, and the result must be castable to
        // DiagnoseOrderPresenter.
        this((DiagnoseOrderPresenter) DiagnoseOrderInfoActivity.presenterOf(activity), DiagnoseOrderInfoActivity.getOrderBean(activity), context, layoutId);
    }

    public EvaluationDialog(DiagnoseOrderPresenter presenter, DiagnoseOrderBean order, Context context, int layoutId) {
        super(presenter, order, context, layoutId, "请填写评价内容");
    }

    @Override
    public String message() {
        // Message names the order's car owner as returned by getCarOwner.
        return "评价车主 " + order.getCarOwner();
    }

    @Override
    public void submit(String comment) {
        // The comment arrives trimmed and non-empty, because the base dialog's check runs first.
        presenter.evaluateOrder(order.getDiagnosisOrderId(), comment);
    }
}
