/*
 * Forwards a debounced click from the question editor's picker to
 * EditQuestionFragment.openImageSelector with the argument 9.
 */
package app.community.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.community.EditQuestionFragment;
import com.JALTANEX.kabayijia.ui.community.EditQuestionFragment_ViewBinding;

public class EditQuestionPickClickListener extends DebouncingOnClickListener {
    public final EditQuestionFragment fragment;

    public EditQuestionPickClickListener(EditQuestionFragment_ViewBinding viewBinding, EditQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Unlike the case pickers, this call passes a single argument. The fragment receives no
        // per-picker value here.
        fragment.openImageSelector(9);
    }
}
