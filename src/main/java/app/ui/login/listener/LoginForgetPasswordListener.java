/*
 * Debounced click listener that calls LoginActivity.forgetPassword(); the Butterknife base class
 * drops repeat taps made in quick succession, and only the activity is stored.
 */
package app.ui.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.login.LoginActivity;
import com.JALTANEX.kabayijia.ui.login.LoginActivity_ViewBinding;

public class LoginForgetPasswordListener extends DebouncingOnClickListener {

    public final LoginActivity activity;

    public LoginForgetPasswordListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.forgetPassword();
    }
}
