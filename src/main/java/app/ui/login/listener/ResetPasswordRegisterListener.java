/*
 * Debounced click listener that calls ResetPasswordActivity.register(); the Butterknife base class
 * drops quick repeat taps, and the constructor keeps only the activity reference.
 */
package app.ui.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.login.ResetPasswordActivity;
import com.JALTANEX.kabayijia.ui.login.ResetPasswordActivity_ViewBinding;

public class ResetPasswordRegisterListener extends DebouncingOnClickListener {

    public final ResetPasswordActivity activity;

    public ResetPasswordRegisterListener(ResetPasswordActivity_ViewBinding binding, ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.register();
    }
}
