/*
 * Butter Knife click handler for the unbind button. DebouncingOnClickListener filters rapid repeat
 * taps, then doClick ignores the clicked view and calls unbind on the stored activity.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.UnbindActivity;
import com.JALTANEX.kabayijia.ui.member.UnbindActivity_ViewBinding;

public class UnbindClickListener extends DebouncingOnClickListener {
    public final UnbindActivity activity;

    public UnbindClickListener(UnbindActivity_ViewBinding unbindActivity_viewBinding, UnbindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.unbind();
    }
}
