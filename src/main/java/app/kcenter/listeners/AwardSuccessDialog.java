/*
 * Dialog that only sets tv_message to the award-success string; the fragment argument is ignored,
 * and the theme goes to BaseDialog with the common dialog style.
 */
package app.kcenter.listeners;

import android.content.Context;

import com.JALTANEX.kabayijia.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 领取任务奖励成功
 */
public class AwardSuccessDialog extends BaseDialog {

    public AwardSuccessDialog(TaskFragment fragment, Context context, int theme) {
        super(context, theme, com.talnelio.lib_common.R.style.dialog);
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setText(R.id.tv_message, R.string.kcenter_get_award_success);
    }
}
