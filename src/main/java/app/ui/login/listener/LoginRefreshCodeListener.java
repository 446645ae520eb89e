/*
 * Debounced click listener that calls LoginActivity.refreshGraphicCode(); the Butterknife base
 * class drops quick repeat taps, and the constructor keeps only the activity reference.
 */
package app.ui.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.login.LoginActivity;
import com.JALTANEX.kabayijia.ui.login.LoginActivity_ViewBinding;

public class LoginRefreshCodeListener extends DebouncingOnClickListener {

    public final LoginActivity activity;

    public LoginRefreshCodeListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.refreshGraphicCode();
    }
}
