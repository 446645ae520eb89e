/*
 * Debounced click listener that calls LoginActivity.showPaswword(); the Butterknife base class
 * drops rapid repeat taps, and the constructor stores only the activity.
 */
package app.ui.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.login.LoginActivity;
import com.JALTANEX.kabayijia.ui.login.LoginActivity_ViewBinding;

public class LoginShowPasswordListener extends DebouncingOnClickListener {

    public final LoginActivity activity;

    public LoginShowPasswordListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showPaswword();
    }
}
