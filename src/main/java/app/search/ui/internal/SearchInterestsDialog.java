/*
 * Shows a prompt from the search screen that offers member interests: cancel closes it, and the
 * confirm button closes it and opens the member interests screen from the search activity.
 */
package app.search.ui.internal;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.MemberInterestsActivity;
import com.JALTANEX.kabayijia.ui.search.SearchActivity;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

public class SearchInterestsDialog extends BaseDialog {
    public final SearchActivity activity;

    public SearchInterestsDialog(SearchActivity activity, Context context, int resStyle) {
        // resStyle fills the same slot as layoutRes in the sibling dialogs, while the style is
        // fixed to the common dialog style.
        super(context, resStyle, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setOnClickListener(R.id.tv_cancel, v -> dismissDialog());
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            dismissDialog();
            MemberInterestsActivity.start(activity);
        });
    }
}
