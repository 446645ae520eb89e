/*
 * Dialog in the common dialog style whose bindView sets no text or listeners, so its views stay as
 * laid out; the fragment is not kept.
 */
package app.kcenter.listeners;

import android.content.Context;

import com.talnelio.lib_common.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 空白dialog
 */
public class BlankDialog extends BaseDialog {

    public BlankDialog(TaskFragment fragment, Context context, int theme) {
        super(context, theme, R.style.dialog);
    }

    @Override
    public void bindView(DialogHolder holder) { }
}
