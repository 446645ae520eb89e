/*
 * Debounced click listener that calls RegisterActivity.register(); the Butterknife base class
 * ignores repeat taps made too quickly, and only the activity is stored.
 */
package app.ui.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.login.RegisterActivity;
import com.JALTANEX.kabayijia.ui.login.RegisterActivity_ViewBinding;

public class RegisterRegisterListener extends DebouncingOnClickListener {

    public final RegisterActivity activity;

    public RegisterRegisterListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.register();
    }
}
