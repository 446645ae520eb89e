/*
 * ProgressFactory for app upgrade downloads. create builds and shows a DownloadProgressDialog with
 * the upgrade progress layout and returns its underlying Dialog. The caller later passes that same
 * Dialog to update, which finds its progressBar and sets the value.
 */
package app.member.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.SetupActivity;

import app.net.task.bean.UpgradeInfo;
import app.net.task.listener.ProgressFactory;

public class DownloadProgressFactory implements ProgressFactory {
    public DownloadProgressFactory(SetupActivity activity) {

    }

    @Override
    public Dialog create(Context context, int layoutId, UpgradeInfo upgradeInfo) {
        DownloadProgressDialog downloadProgressDialog = new DownloadProgressDialog(this, context,
                R.layout.dialog_app_upgrade_progress);
        downloadProgressDialog.show();
        // Touching outside the dialog does not close it, so the progress stays visible for the
        // whole download.
        downloadProgressDialog.dialog.setCanceledOnTouchOutside(false);
        return downloadProgressDialog.dialog;
    }

    @Override
    public void update(Dialog dialog, int progress, UpgradeInfo upgradeInfo) {
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        // The dialog must contain a progressBar view; findViewById returns null otherwise and
        // setProgress fails.
        progressBar.setProgress(progress);
    }
}
