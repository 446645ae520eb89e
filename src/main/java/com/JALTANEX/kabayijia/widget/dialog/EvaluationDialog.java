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
 * 评价车主：已完成的订单由门店填写评价
 */
public class EvaluationDialog extends BaseDialog {

    public final DiagnoseOrderPresenter presenter;
    public final DiagnoseOrderBean order;

    public EvaluationDialog(DiagnoseMainFragment fragment, Context context, int layoutId) {
        this(fragment.presenter, fragment.orderAdapter.getData().get(fragment.clickedPosition), context, layoutId);
    }

    public EvaluationDialog(DiagnoseOrderInfoActivity activity, Context context, int layoutId) {
        this((DiagnoseOrderPresenter) DiagnoseOrderInfoActivity.presenterOf(activity), DiagnoseOrderInfoActivity.getOrderBean(activity), context, layoutId);
    }

    public EvaluationDialog(DiagnoseOrderPresenter presenter, DiagnoseOrderBean order, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    public void convert(DialogHolder holder) {
        holder.setText(R.id.tv_message, "评价车主 " + order.getCarOwner());
        EditText content = holder.getView(R.id.et_content);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_submit, v -> {
            String comment = content.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastUtils.show("请填写评价内容");
                return;
            }
            dismiss();
            LoadingDialog.showLoading(context);
            presenter.evaluateOrder(order.getDiagnosisOrderId(), comment);
        });
    }
}
