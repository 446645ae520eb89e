/*
 * Routes a debounced click on the post editor's issue button to EditPostActivity.issue. It keeps
 * the activity so the handler has a target.
 */
package app.community.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.community.EditPostActivity;
import com.JALTANEX.kabayijia.ui.community.EditPostActivity_ViewBinding;

public class EditPostIssueClickListener extends DebouncingOnClickListener {
    public final EditPostActivity activity;

    public EditPostIssueClickListener(EditPostActivity_ViewBinding viewBinding, EditPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All publishing logic lives in the activity; this class only forwards the click. The
        // butterknife base class drops rapid repeat clicks.
        activity.issue();
    }
}
