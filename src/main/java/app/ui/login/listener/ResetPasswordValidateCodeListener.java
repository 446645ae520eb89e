/*
 * Debounced click listener that calls ResetPasswordActivity.getValidateCode(); the Butterknife
 * base class ignores repeat taps made too quickly, and the constructor keeps only the activity.
 */
package app.ui.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.login.ResetPasswordActivity;
import com.JALTANEX.kabayijia.ui.login.ResetPasswordActivity_ViewBinding;

public class ResetPasswordValidateCodeListener extends DebouncingOnClickListener {

    public final ResetPasswordActivity activity;

    public ResetPasswordValidateCodeListener(ResetPasswordActivity_ViewBinding binding, ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getValidateCode();
    }
}
