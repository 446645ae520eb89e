/*
 * Debounced click listener that calls BindingPhoneActivity.refreshGraphicCode(); rapid repeat taps
 * are dropped by the Butterknife base class, and the constructor keeps only the activity.
 */
package app.ui.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.login.BindingPhoneActivity;
import com.JALTANEX.kabayijia.ui.login.BindingPhoneActivity_ViewBinding;

public class BindingPhoneRefreshCodeListener extends DebouncingOnClickListener {

    public final BindingPhoneActivity activity;

    public BindingPhoneRefreshCodeListener(BindingPhoneActivity_ViewBinding binding, BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.refreshGraphicCode();
    }
}
