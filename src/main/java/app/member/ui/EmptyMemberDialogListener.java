package app.member.ui;

import com.JALTANEX.kabayijia.ui.member.MemberFragment;

import d.a.a.f.a.h_2;

/**
 * Both callbacks do nothing, and the fragment argument is not stored.
 */
public class EmptyMemberDialogListener implements h_2.a_2 {
    public EmptyMemberDialogListener(MemberFragment activity) {
    }

    @Override
    public void a() {
        // nothing
    }

    @Override
    public void onDismiss() {
        // nothing
    }
}
