/*
 * Butter Knife click handler on the About Us screen that shows the registration protocol. Rapid
 * repeat taps are filtered, then doClick calls showRegisterProtocol on the stored activity,
 * ignoring the view.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.AboutUsActivity;
import com.JALTANEX.kabayijia.ui.member.AboutUsActivity_ViewBinding;

public class RegisterProtocolClickListener extends DebouncingOnClickListener {
    public final AboutUsActivity activity;

    public RegisterProtocolClickListener(AboutUsActivity_ViewBinding aboutUsActivity_viewBinding, AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showRegisterProtocol();
    }
}
