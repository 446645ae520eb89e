/*
 * Base for the order contact dialogs: fills the subclass's message resource with the service phone
 * number, and the call button closes the dialog and opens the dialer with that number.
 */
package app.shop.core.ui.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 订单联系电话弹窗：显示提示和电话，确认后拨号
 */
public class ServicePhoneDialog extends BaseDialog {
    public final OrderInfoActivity activity;
    public final int messageRes;

    public ServicePhoneDialog(OrderInfoActivity activity, Context context, int layoutId, int messageRes) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
        this.messageRes = messageRes;
    }

    @Override
    public void convert(DialogHolder holder) {
        String phone = activity.getString(R.string.order_service_phone);
        // messageRes is formatted with the phone as its only argument.
        holder.setText(R.id.tv_message, activity.getString(messageRes, phone));
        holder.setTextRes(R.id.tv_dredge, R.string.order_call);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            dismiss();
            // ACTION_DIAL only prefills the dialer, so the user still places the call and no call
            // permission is needed.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        });
    }
}
