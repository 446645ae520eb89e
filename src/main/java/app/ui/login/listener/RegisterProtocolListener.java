/*
 * Debounced click listener that calls RegisterActivity.toGoProtocol(); the Butterknife base class
 * drops rapid repeat taps, and the constructor keeps only the activity.
 */
package app.ui.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.login.RegisterActivity;
import com.JALTANEX.kabayijia.ui.login.RegisterActivity_ViewBinding;

public class RegisterProtocolListener extends DebouncingOnClickListener {

    public final RegisterActivity activity;

    public RegisterProtocolListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.toGoProtocol();
    }
}
