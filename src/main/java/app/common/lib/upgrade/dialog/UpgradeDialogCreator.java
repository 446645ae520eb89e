/*
 * Builds the upgrade prompt dialog from the parsed UpgradeInfo; RequestConfig then looks up its
 * commit and cancel views by id.
 */
package app.common.lib.upgrade.dialog;

import android.app.Dialog;
import android.content.Context;

import app.net.task.bean.UpgradeInfo;

public interface UpgradeDialogCreator {
    Dialog create(Context context, UpgradeInfo info);
}
