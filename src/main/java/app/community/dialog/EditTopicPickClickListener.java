/*
 * Forwards a debounced click from the topic editor's picker to EditTopicFragment.openImageSelector
 * with the argument 9.
 */
package app.community.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.community.EditTopicFragment;
import com.JALTANEX.kabayijia.ui.community.EditTopicFragment_ViewBinding;

public class EditTopicPickClickListener extends DebouncingOnClickListener {
    public final EditTopicFragment fragment;

    public EditTopicPickClickListener(EditTopicFragment_ViewBinding viewBinding, EditTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Same single-argument call as the question picker. The fragment, not this listener,
        // decides what happens with the selection.
        fragment.openImageSelector(9);
    }
}
