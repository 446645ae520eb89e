/*
 * Text dialog that completes a diagnosis order: the typed result goes to the presenter's
 * completeOrder with the order's id. Two of its constructors take the presenter and order from
 * either a list fragment's clicked row or the order info activity.
 */
package com.JALTANEX.kabayijia.widget.dialog;

import android.content.Context;

import com.JALTANEX.kabayijia.bean.response.DiagnoseOrderBean;
import com.JALTANEX.kabayijia.mvp.presenter.DiagnoseOrderPresenter;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseMainFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseOrderInfoActivity;

/**
 * 完成订单：填写诊断结果后提交
 */
public class DiagnosticResultDialog extends DiagnoseOrderTextDialog {

    /**
     * clickedPosition must be a valid index into the adapter's current data, otherwise get throws.
     */
    public DiagnosticResultDialog(DiagnoseMainFragment fragment, Context context, int layoutId) {
        this(fragment.presenter, fragment.orderAdapter.getData().get(fragment.clickedPosition), context, layoutId);
    }

    public DiagnosticResultDialog(DiagnoseOrderInfoActivity activity, Context context, int layoutId) {
        // The presenter returned by orderPresenterOf must be a DiagnoseOrderPresenter, otherwise
        // the cast throws.
        this((DiagnoseOrderPresenter) DiagnoseOrderInfoActivity.orderPresenterOf(activity), DiagnoseOrderInfoActivity.getOrderBean(activity), context, layoutId);
    }

    public DiagnosticResultDialog(DiagnoseOrderPresenter presenter, DiagnoseOrderBean order, Context context, int layoutId) {
        super(presenter, order, context, layoutId, "请填写诊断结果");
    }

    @Override
    public String message() {
        // For an order whose bill number is A1, this reads "请填写订单 A1 的诊断结果".
        return "请填写订单 " + order.getOrderBillNo() + " 的诊断结果";
    }

    @Override
    public void submit(String result) {
        // The result arrives already trimmed and checked for emptiness by the base dialog.
        presenter.completeOrder(order.getDiagnosisOrderId(), result);
    }
}
