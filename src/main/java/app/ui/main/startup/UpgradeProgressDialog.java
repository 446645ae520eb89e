/*
 * Bare dialog in the shared dialog style whose content comes only from the layout id; it binds no
 * views and does not keep the factory argument.
 */
package app.ui.main.startup;

import android.content.Context;

import com.talnelio.lib_common.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

public class UpgradeProgressDialog extends BaseDialog {
    public UpgradeProgressDialog(UpgradeProgressFactory factory, Context context, int resId) {
        super(context, resId, R.style.dialog);
    }
    @Override
    public void bindView(DialogHolder holder) {}
}
