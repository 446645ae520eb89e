/*
 * Debounced click listener that calls RegisterActivity.getValidateCode(); the Butterknife base
 * class ignores quick repeat taps, and only the activity is stored.
 */
package app.ui.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.login.RegisterActivity;
import com.JALTANEX.kabayijia.ui.login.RegisterActivity_ViewBinding;

public class RegisterValidateCodeListener extends DebouncingOnClickListener {

    public final RegisterActivity activity;

    public RegisterValidateCodeListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getValidateCode();
    }
}
