/*
 * Forwards a debounced click from the second case picker to EditCaseFragment.openImageSelector
 * with the arguments 9 and 1002.
 */
package app.community.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.community.EditCaseFragment;
import com.JALTANEX.kabayijia.ui.community.EditCaseFragment_ViewBinding;

public class EditCaseSecondClickListener extends DebouncingOnClickListener {
    public final EditCaseFragment fragment;

    public EditCaseSecondClickListener(EditCaseFragment_ViewBinding viewBinding, EditCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only the second argument differs between this listener and its two siblings, which pass
        // 1001 and 1003. Changing it changes which value the fragment receives for this picker.
        fragment.openImageSelector(9, 1002);
    }
}
