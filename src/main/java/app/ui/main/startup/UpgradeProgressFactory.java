/*
 * Builds and updates the download progress dialog. create inflates the progress layout, shows it,
 * stops outside taps from cancelling it and returns the underlying Dialog, which update later
 * receives to move its progress bar.
 */
package app.ui.main.startup;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.main.MainActivity;

import app.net.task.bean.UpgradeInfo;
import app.net.task.listener.ProgressFactory;

/** 更新提示框 */
public class UpgradeProgressFactory implements ProgressFactory {

    public UpgradeProgressFactory(MainActivity activity) {}

    @Override
    public Dialog create(Context context, int totalSize, UpgradeInfo info) {
        final UpgradeProgressDialog dialog = new UpgradeProgressDialog(this, context,
                R.layout.dialog_app_upgrade_progress);
        dialog.show();
        dialog.dialog.setCanceledOnTouchOutside(false);
        return dialog.dialog;
    }

    @Override
    public void update(Dialog dialog, int doneSize, UpgradeInfo info) {
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        // doneSize goes straight to setProgress, so it is read against the max that the layout
        // sets on the bar.
        progressBar.setProgress(doneSize);
    }
}
