/*
 * Butter Knife click handler on the phone update screen that reloads the graphic code.
 * DebouncingOnClickListener filters rapid repeat taps, so one tap causes one refreshGraphicCode
 * call on the activity.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.UpdatePhoneActivity;
import com.JALTANEX.kabayijia.ui.member.UpdatePhoneActivity_ViewBinding;

public class RefreshGraphicCodeClickListener extends DebouncingOnClickListener {
    public final UpdatePhoneActivity activity;

    public RefreshGraphicCodeClickListener(UpdatePhoneActivity_ViewBinding updateVipActivity_viewBinding, UpdatePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.refreshGraphicCode();
    }
}
