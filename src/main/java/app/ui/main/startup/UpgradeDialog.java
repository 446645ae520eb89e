/*
 * Upgrade prompt built from an UpgradeInfo: it shows the installed version name and the content
 * text from the info bundle, and each button it wires only dismisses the dialog.
 */
package app.ui.main.startup;

import android.content.Context;

import com.JALTANEX.kabayijia.ui.main.MainActivity;
import com.talnelio.lib_common.R;

import app.log.AppUtils;
import app.net.task.bean.UpgradeInfo;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/** 升级弹窗 */
public class UpgradeDialog extends BaseDialog {
    public final MainActivity activity;
    public final UpgradeInfo upgradeInfo;

    public UpgradeDialog(MainActivity activity, Context context, int resId, UpgradeInfo upgradeInfo) {
        super(context, resId, R.style.dialog);
        this.activity = activity;
        this.upgradeInfo = upgradeInfo;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setText(com.JALTANEX.kabayijia.R.id.tv_versions, activity.getString(com.JALTANEX.kabayijia.R.string.sys_versions, AppUtils.getVersionName(activity)));
        holder.setText(com.JALTANEX.kabayijia.R.id.tv_upgrade_info, upgradeInfo.bundle.getString("content"));
        // When isForce is 1, the cancel button gets no listener, so tapping it does nothing and
        // only the commit button closes the dialog.
        if (upgradeInfo.isForce() != 1) {
            holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.version_version_dialog_cancel, v -> {
                super.dismiss();
            });
        }
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.version_dialog_commit, v -> {
            super.dismiss();
        });
    }
}
