/*
 * Shows a two-button prompt over the datum list: cancel closes it, and confirm closes it and then
 * opens MemberInterestsActivity from the list activity.
 */
package app.datum.listeners;

import android.app.Activity;
import android.content.Context;

import com.JALTANEX.kabayijia.ui.datum.DatumListActivity;
import com.JALTANEX.kabayijia.ui.member.MemberInterestsActivity;
import com.talnelio.lib_common.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

public class DatumListUnlockDialog extends BaseDialog {

    public final DatumListActivity listActivity;

    public DatumListUnlockDialog(DatumListActivity activity, Context context, int paramInt) {
        super(context, paramInt, R.style.dialog);
        this.listActivity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        // No icon or text is set here, so the buttons show whatever the layout passed to the
        // constructor defines.
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, view -> dismissDialog());
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_dredge, view -> {
            dismissDialog();
            MemberInterestsActivity.start((Activity) listActivity);
        });
    }

}
