package com.JALTANEX.kabayijia.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DiagnoseOrderBean;
import com.JALTANEX.kabayijia.mvp.presenter.DiagnoseOrderPresenter;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseMainFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseOrderInfoActivity;

import app.log.ToastUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 完成订单：填写诊断结果后提交
 */
public class DiagnosticResultDialog extends BaseDialog {

    public final DiagnoseOrderPresenter presenter;
    public final DiagnoseOrderBean order;

    public DiagnosticResultDialog(DiagnoseMainFragment fragment, Context context, int layoutId) {
        this(fragment.presenter, fragment.orderAdapter.getData().get(fragment.clickedPosition), context, layoutId);
    }

    public DiagnosticResultDialog(DiagnoseOrderInfoActivity activity, Context context, int layoutId) {
        this((DiagnoseOrderPresenter) DiagnoseOrderInfoActivity.orderPresenterOf(activity), DiagnoseOrderInfoActivity.getOrderBean(activity), context, layoutId);
    }

    public DiagnosticResultDialog(DiagnoseOrderPresenter presenter, DiagnoseOrderBean order, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    public void convert(DialogHolder holder) {
        holder.setText(R.id.tv_message, "请填写订单 " + order.getOrderBillNo() + " 的诊断结果");
        EditText content = holder.getView(R.id.et_content);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_submit, v -> {
            String result = content.getText().toString().trim();
            if (TextUtils.isEmpty(result)) {
                ToastUtils.show("请填写诊断结果");
                return;
            }
            dismiss();
            LoadingDialog.showLoading(context);
            presenter.completeOrder(order.getDiagnosisOrderId(), result);
        });
    }
}
