/*
 * Base dialog for order actions that need a typed text. It shows a message from the subclass,
 * checks that the trimmed input is not empty, then closes, shows a loading indicator and passes
 * the text to the subclass's submit. Subclasses supply message and submit, and also get the
 * presenter and order held here.
 */
package com.JALTANEX.kabayijia.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DiagnoseOrderBean;
import com.JALTANEX.kabayijia.mvp.presenter.DiagnoseOrderPresenter;

import app.log.ToastUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 诊断订单：填写一段文字后提交
 */
public abstract class DiagnoseOrderTextDialog extends BaseDialog {

    public final DiagnoseOrderPresenter presenter;
    public final DiagnoseOrderBean order;
    /**
     * Toast text shown when the user submits an empty entry.
     */
    private final String emptyHint;

    public DiagnoseOrderTextDialog(DiagnoseOrderPresenter presenter, DiagnoseOrderBean order, Context context, int layoutId, String emptyHint) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.presenter = presenter;
        this.order = order;
        this.emptyHint = emptyHint;
    }

    @Override
    public void convert(DialogHolder holder) {
        holder.setText(R.id.tv_message, message());
        EditText content = holder.getView(R.id.et_content);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        // On empty or all-space input the dialog stays open with a toast. Otherwise it closes
        // before the loading indicator appears and submit runs, so the two dialogs never overlap.
        holder.setOnClickListener(R.id.tv_submit, v -> {
            String text = content.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.show(emptyHint);
                return;
            }
            dismiss();
            LoadingDialog.showLoading(context);
            submit(text);
        });
    }

    public abstract String message();

    public abstract void submit(String text);
}
