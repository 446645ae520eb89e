/*
 * Debounced click listener that calls BindingPhoneActivity.getValidateCode(); the Butterknife base
 * class ignores quick repeat taps, and the constructor keeps only the activity reference.
 */
package app.ui.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.login.BindingPhoneActivity;
import com.JALTANEX.kabayijia.ui.login.BindingPhoneActivity_ViewBinding;

public class BindingPhoneValidateCodeListener extends DebouncingOnClickListener {

    public final BindingPhoneActivity activity;

    public BindingPhoneValidateCodeListener(BindingPhoneActivity_ViewBinding binding, BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getValidateCode();
    }
}
