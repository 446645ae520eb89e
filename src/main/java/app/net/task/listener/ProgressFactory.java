package app.net.task.listener;

import android.app.Dialog;
import android.content.Context;

import app.net.task.bean.UpgradeInfo;

/**
 * Makes and updates the dialog shown while the new version downloads.
 */
public interface ProgressFactory {
    Dialog create(Context context, int max, UpgradeInfo info);

    void update(Dialog dialog, int progress, UpgradeInfo info);
}
