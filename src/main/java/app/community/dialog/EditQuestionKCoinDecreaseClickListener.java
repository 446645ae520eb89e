/*
 * Lowers the question fragment's pendingIndex by one on each debounced click and shows the new
 * value in the etKCoin field.
 */
package app.community.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.community.EditQuestionFragment;
import com.JALTANEX.kabayijia.ui.community.EditQuestionFragment_ViewBinding;

public class EditQuestionKCoinDecreaseClickListener extends DebouncingOnClickListener {
    public final EditQuestionFragment fragment;

    public EditQuestionKCoinDecreaseClickListener(EditQuestionFragment_ViewBinding viewBinding, EditQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The count stops at zero. With pendingIndex 1, a click gives 0, and a further click does
        // nothing, so the value never goes negative.
        if (fragment.pendingIndex > 0) {
            fragment.pendingIndex--;
            fragment.etKCoin.setText(String.valueOf(fragment.pendingIndex));
            // Moves the cursor to the end of the new text. For example, after 10 becomes 9, the
            // selection is set to 1.
            fragment.etKCoin.setSelection(String.valueOf(fragment.pendingIndex).length());
        }
    }
}
