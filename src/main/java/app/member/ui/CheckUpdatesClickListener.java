/*
 * Butter Knife click handler for the setup screen's update check. DebouncingOnClickListener
 * filters rapid repeat clicks, so one tap triggers one checkUpdates call on the stored activity;
 * the clicked view is ignored.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.SetupActivity;
import com.JALTANEX.kabayijia.ui.member.SetupActivity_ViewBinding;

public class CheckUpdatesClickListener extends DebouncingOnClickListener {
    public final SetupActivity activity;

    public CheckUpdatesClickListener(SetupActivity_ViewBinding setupActivity_viewBinding, SetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.checkUpdates();
    }
}
