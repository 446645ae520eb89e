/*
 * Click handler that empties the EditText given at construction, whatever view was clicked, by
 * setting its text to "".
 */
package app.member.ui;

import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    private final EditText editText;

    @Override
    public final void onClick(View it) {
        editText.setText("");
    }

    public ClearTextClickListener(EditText editText) {
        this.editText = editText;
    }
}
