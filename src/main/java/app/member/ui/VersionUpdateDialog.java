/*
 * Dialog that presents an available upgrade, showing the installed version name and the content
 * text carried in UpgradeInfo. The commit button only dismisses the dialog. The cancel button gets
 * a dismiss handler only when getIsForce() is not 1, so under a forced upgrade that button has no
 * handler here.
 */
package app.member.ui;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.SetupActivity;

import app.log.AppUtils;
import app.net.task.bean.UpgradeInfo;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

public class VersionUpdateDialog extends BaseDialog {
    public final SetupActivity activity;
    public final UpgradeInfo upgradeInfo;

    public VersionUpdateDialog(SetupActivity activity, Context context, int layoutId, UpgradeInfo upgradeInfo) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
        this.upgradeInfo = upgradeInfo;
    }

    @Override
    public void bindView(DialogHolder holder) {
        // sys_versions is a format string; the installed version name fills its placeholder.
        holder.setText(R.id.tv_versions, activity.getString(R.string.sys_versions, AppUtils.getVersionName(activity)));
        holder.setText(R.id.tv_upgrade_info, upgradeInfo.bundle.getString("content"));

        if (!(upgradeInfo.getIsForce() == 1)) {
            // 如果不是强制升级,点击取消按钮,关闭弹窗
            holder.setOnClickListener(R.id.version_version_dialog_cancel, v -> dismiss());
        }
        holder.setOnClickListener(R.id.version_dialog_commit, v -> dismiss());
    }
}
