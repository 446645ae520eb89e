/*
 * Builds the member free-upgrade prompt, which shows a "no longer prompt" checkbox that starts
 * unchecked. Each toggle of the checkbox stores its state in shared preferences. The buttons
 * either close the dialog or close it and open the free VIP upgrade screen from the fragment's
 * host activity.
 */
package app.member.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.FreeUpgradeVipActivity;
import com.JALTANEX.kabayijia.ui.member.MemberFragment;

import app.log.SpUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

public class FreeUpgradeDialog extends BaseDialog {
    public final MemberFragment fragment;

    public FreeUpgradeDialog(MemberFragment fragment, Context context, int layoutRes) {
        super(context, layoutRes, com.talnelio.lib_common.R.style.dialog);
        this.fragment = fragment;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.getView(R.id.iv_check).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_no_longer_prompt).setVisibility(View.VISIBLE);
        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
        // Starts unselected each time the dialog is bound, so the first tap always selects it.
        ivCheck.setSelected(false);
        ImageView iv_vip_icon = (ImageView) holder.getView(R.id.iv_vip_icon);
        iv_vip_icon.setImageResource(R.mipmap.icon_have_vip);
        holder.setText(R.id.tv_message, R.string.member_free_upgrade);
        holder.setText(R.id.tv_dredge, R.string.member_upgrade);

        holder.setOnClickListener(R.id.iv_check, v -> {
            // Toggles the selection, then picks the icon from the new state and saves that same
            // state under the activity_vip key, so all three stay in step.
            ivCheck.setSelected(!ivCheck.isSelected());
            ivCheck.setImageResource(ivCheck.isSelected() ? R.mipmap.icon_selected : R.mipmap.icon_normal);
            SpUtils.putBoolean("activity_vip", ivCheck.isSelected());
        });
        holder.setOnClickListener(R.id.tv_cancel, v -> dismissDialog());
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            // Dismisses before starting the upgrade screen, and uses the activity that hosts the
            // fragment as the launch context.
            dismissDialog();
            FreeUpgradeVipActivity.start(MemberFragment.getHostActivity(fragment));
        });
    }
}
