/*
 * TextWatcher on the question's K-coin field. Only afterTextChanged acts: it passes each valid
 * amount to EditQuestionFragment.setPendingIndex and compares the value returned with the stored
 * balance.
 */
package app.main.module.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.JALTANEX.kabayijia.ui.community.EditQuestionFragment;

import app.log.SpUtils;

/**
 * Keeps the question's K-coin reward in step with the typed amount, at most the stored balance.
 */
public class EditQuestionKCoinTextWatcher implements TextWatcher {
    public final EditQuestionFragment fragment;

    public EditQuestionKCoinTextWatcher(EditQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text, any non-digit, or more than nine digits sets 0 and stops; the nine-digit
        // limit keeps parseInt within int range, since 999999999 fits but ten digits can pass
        // 2147483647.
        if (TextUtils.isEmpty(s) || !TextUtils.isDigitsOnly(s) || s.length() > 9) {
            EditQuestionFragment.setPendingIndex(fragment, 0);
            return;
        }
        // The balance comes from preferences; when the key is unset it reads as 0, so any positive
        // amount is cut to 0.
        int max = SpUtils.getInt("user_k_coin_number", 0);
        // With a balance of 100, typing 150 rewrites the field as 100; setText fires this watcher
        // again, which then finds 100 not above the balance and stops.
        if (EditQuestionFragment.setPendingIndex(fragment, Integer.parseInt(s.toString())) > max) {
            fragment.etKCoin.setText(String.valueOf(EditQuestionFragment.setPendingIndex(fragment, max)));
            // setSelection puts the cursor back after the rewritten text.
            fragment.etKCoin.setSelection(fragment.etKCoin.getText().length());
        }
    }
}
