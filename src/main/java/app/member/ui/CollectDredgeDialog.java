/*
 * Dialog opened from the collection screen with two buttons: tv_cancel only closes it, while
 * tv_dredge closes it and then opens MemberInterestsActivity from the stored activity.
 */
package app.member.ui;

import android.content.Context;

import com.JALTANEX.kabayijia.ui.member.MemberInterestsActivity;
import com.JALTANEX.kabayijia.ui.member.MineCollectActivity;
import com.talnelio.lib_common.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

public class CollectDredgeDialog extends BaseDialog {
    public final MineCollectActivity activity;

    public CollectDredgeDialog(MineCollectActivity activity, Context context, int resId) {
        super(context, resId, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_dredge, v -> {
            // Dismissing first stops the dialog staying over the new screen, and the launch uses
            // the activity, not the dialog context.
            dismiss();
            MemberInterestsActivity.start(activity);
        });
    }
}
