/*
 * Dialog that collects a technician's name and phone number and validates both. It then shows a
 * loading indicator on the owning MineDiagnoseActivity and asks that activity's presenter to add
 * the technician.
 */
package core.app.main.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.diagnose.MineDiagnoseActivity;

import app.log.PriceFormatter;
import app.log.ToastUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 添加技师：姓名与手机号
 */
public class AddTechnicianDialog extends BaseDialog {

    public final MineDiagnoseActivity activity;

    public AddTechnicianDialog(MineDiagnoseActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        EditText name = holder.getView(R.id.et_name);
        EditText phone = holder.getView(R.id.et_phone);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        // The checks run in order and stop at the first failure with a toast: an empty name first,
        // then a phone number that PriceFormatter rejects. The presenter is called only when both
        // trimmed values pass.
        holder.setOnClickListener(R.id.tv_submit, v -> {
            if (TextUtils.isEmpty(name.getText().toString().trim())) {
                ToastUtils.show("请输入技师姓名");
                return;
            }
            if (PriceFormatter.isWrongPhoneNumber(phone.getText().toString().trim())) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            LoadingDialog.showLoading(activity);
            // Each value is read and trimmed again here, so the text sent is the text that was
            // validated, without surrounding spaces.
            activity.presenter.addTechnician(name.getText().toString().trim(), phone.getText().toString().trim());
        });
    }
}
