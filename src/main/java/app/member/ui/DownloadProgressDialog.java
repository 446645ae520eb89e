/*
 * Dialog shell for the upgrade download progress layout. bindView binds nothing, so the progress
 * bar inside the layout is driven only by DownloadProgressFactory.update.
 */
package app.member.ui;

import android.content.Context;

import com.talnelio.lib_common.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

public class DownloadProgressDialog extends BaseDialog {
    public DownloadProgressDialog(DownloadProgressFactory factory, Context context, int layoutId) {
        super(context, layoutId, R.style.dialog);
    }

    @Override
    public void bindView(DialogHolder holder) {

    }
}
