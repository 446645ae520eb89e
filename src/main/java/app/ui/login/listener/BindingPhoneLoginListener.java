/*
 * Debounced click listener that calls BindingPhoneActivity.login(); the Butterknife base class
 * drops a repeat tap that arrives before clicks are re-enabled, and only the activity is kept.
 */
package app.ui.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.login.BindingPhoneActivity;
import com.JALTANEX.kabayijia.ui.login.BindingPhoneActivity_ViewBinding;

public class BindingPhoneLoginListener extends DebouncingOnClickListener {

    public final BindingPhoneActivity activity;

    public BindingPhoneLoginListener(BindingPhoneActivity_ViewBinding binding, BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.login();
    }
}
