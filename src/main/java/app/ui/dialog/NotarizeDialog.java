/*
 * Confirmation prompt whose subclasses supply only onConfirm; the message resource is fixed at
 * construction and set once in bindView.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;

/**
 * 确认提示：确认后关闭，显示加载框，再执行 onConfirm
 */
public abstract class NotarizeDialog extends BaseDialog {
    private final int messageRes;

    public NotarizeDialog(Context context, int layoutId, int messageRes) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.messageRes = messageRes;
    }

    @Override
    public void bindView(DialogHolder holder) {
        ((ImageView) holder.getView(R.id.iv_vip_icon)).setImageResource(R.mipmap.icon_notarize);
        // The layout needs iv_vip_icon, tv_message, tv_dredge and tv_cancel, since each is used
        // without a null check.
        holder.setText(R.id.tv_message, messageRes);
        holder.setText(R.id.tv_dredge, R.string.confirm);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            dismiss();
            // The spinner is already open when onConfirm starts, so the request it sends must
            // close it through LoadingDialog.dismiss.
            LoadingDialog.show(context);
            onConfirm();
        });
    }

    public abstract void onConfirm();
}
