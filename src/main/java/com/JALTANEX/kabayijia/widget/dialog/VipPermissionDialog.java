/*
 * Confirmation dialog that shows a prompt and, on confirm, opens the phone dialer with the given
 * number. The constructor only stores the title and the number, and convert binds them to the
 * layout's message and buttons.
 */
package com.JALTANEX.kabayijia.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.mvp.view.DiagnoseOrderView;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 联系车主 / 客服：显示提示，确认后拨号
 */
public class VipPermissionDialog extends BaseDialog {

    public final String title;
    public final String phoneNum;

    /**
     * The DiagnoseOrderView parameter is not stored or read.
     */
    public VipPermissionDialog(DiagnoseOrderView view, Context context, int layoutId, String title, String phoneNum) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.title = title;
        this.phoneNum = phoneNum;
    }

    @Override
    public void convert(DialogHolder holder) {
        holder.setText(R.id.tv_message, title);
        // The confirm button's text is set here, whatever the layout gives it.
        holder.setText(R.id.tv_dredge, "拨打");
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            dismiss();
            // ACTION_DIAL only fills in the number in the dialer, and the user still has to place
            // the call. FLAG_ACTIVITY_NEW_TASK allows the launch from a context that is not an
            // Activity.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }
}
