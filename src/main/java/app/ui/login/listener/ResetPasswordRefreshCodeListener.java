/*
 * Debounced click listener that calls ResetPasswordActivity.refreshGraphicCode(); the Butterknife
 * base class ignores rapid repeat taps, and the constructor keeps only the activity reference.
 */
package app.ui.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.login.ResetPasswordActivity;
import com.JALTANEX.kabayijia.ui.login.ResetPasswordActivity_ViewBinding;

public class ResetPasswordRefreshCodeListener extends DebouncingOnClickListener {

    public final ResetPasswordActivity activity;

    public ResetPasswordRefreshCodeListener(ResetPasswordActivity_ViewBinding binding, ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.refreshGraphicCode();
    }
}
