/*
 * Confirmation dialog built on a generic icon, message and two-button layout. convertView swaps in
 * the notarize icon, the member-info-not-saved message and a confirm label. Cancel only closes the
 * dialog; confirm closes it and finishes FreeUpgradeVipActivity, leaving the screen without
 * saving.
 */
package app.member.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.FreeUpgradeVipActivity;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

public class FreeUpgradeConfirmDialog extends BaseDialog {
    public final FreeUpgradeVipActivity activity;

    public FreeUpgradeConfirmDialog(FreeUpgradeVipActivity activity, Context ctx, int dialog_auto) {
        super(ctx, dialog_auto, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convertView(DialogHolder holder) {
        ImageView ivVipIcon = (ImageView) holder.getView(R.id.iv_vip_icon);
        ivVipIcon.setImageResource(R.mipmap.icon_notarize);
        holder.setText(R.id.tv_message, R.string.member_info_no_save);
        holder.setText(R.id.tv_dredge, R.string.confirm);
        holder.setOnClickListener(R.id.tv_cancel, (View v) -> dismiss());
        holder.setOnClickListener(R.id.tv_dredge, (View v) -> {
            // The dialog is closed first so its window is not left attached to an activity that is
            // finishing.
            dismiss();
            activity.finish();
        });
    }
}
