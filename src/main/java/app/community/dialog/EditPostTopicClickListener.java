/*
 * Routes a debounced click on the post editor's topic option to EditPostActivity.selectedTopic. It
 * keeps the activity so the handler has a target.
 */
package app.community.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.community.EditPostActivity;
import com.JALTANEX.kabayijia.ui.community.EditPostActivity_ViewBinding;

public class EditPostTopicClickListener extends DebouncingOnClickListener {
    public final EditPostActivity activity;

    public EditPostTopicClickListener(EditPostActivity_ViewBinding viewBinding, EditPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All selection logic lives in the activity; this class only forwards the click. The
        // butterknife base class drops rapid repeat clicks.
        activity.selectedTopic();
    }
}
