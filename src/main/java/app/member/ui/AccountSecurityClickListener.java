/*
 * Butter Knife click handler for the setup screen's account security entry.
 * DebouncingOnClickListener filters rapid repeat clicks, then doClick ignores the clicked view and
 * calls gotoAccountSecurity on the stored activity.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.SetupActivity;
import com.JALTANEX.kabayijia.ui.member.SetupActivity_ViewBinding;

public class AccountSecurityClickListener extends DebouncingOnClickListener {
    public final SetupActivity activity;

    public AccountSecurityClickListener(SetupActivity_ViewBinding setupActivity_viewBinding, SetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.gotoAccountSecurity();
    }
}
