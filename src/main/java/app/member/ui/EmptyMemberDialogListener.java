/*
 * Supplies a guide dismiss listener for the member fragment whose cancel and dismiss callbacks do
 * nothing; the constructor ignores its argument.
 */
package app.member.ui;

import com.JALTANEX.kabayijia.ui.member.MemberFragment;

import app.client.core.widget.guide.GuideBuilder;

public class EmptyMemberDialogListener implements GuideBuilder.DismissListener {
    public EmptyMemberDialogListener(MemberFragment activity) {
    }

    @Override
    public void onCancel() {
        // nothing
    }

    @Override
    public void onDismiss() {
        // nothing
    }
}
