/*
 * Raises the question fragment's pendingIndex by one on each debounced click, capped by a stored
 * preference. It shows the new value in the etKCoin field.
 */
package app.community.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.community.EditQuestionFragment;
import com.JALTANEX.kabayijia.ui.community.EditQuestionFragment_ViewBinding;

import app.log.SpUtils;

public class EditQuestionKCoinIncreaseClickListener extends DebouncingOnClickListener {
    public final EditQuestionFragment fragment;

    public EditQuestionKCoinIncreaseClickListener(EditQuestionFragment_ViewBinding viewBinding, EditQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The cap is the user_k_coin_number preference, read at each click, with a default of 0.
        // With nothing stored, the count never rises. With 5 stored, it can reach 5 but not 6.
        if (fragment.pendingIndex < SpUtils.get("user_k_coin_number", 0)) {
            fragment.pendingIndex++;
            fragment.etKCoin.setText(String.valueOf(fragment.pendingIndex));
            // Places the cursor after the last digit. For example, when 9 becomes 10, the
            // selection is set to 2.
            fragment.etKCoin.setSelection(String.valueOf(fragment.pendingIndex).length());
        }
    }
}
