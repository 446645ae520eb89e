/*
 * Gives the search activity a guide dismiss listener that ignores cancel and dismiss events; the
 * activity passed in is not stored.
 */
package app.search.ui.internal;

import com.JALTANEX.kabayijia.ui.search.SearchActivity;

import app.client.core.widget.guide.GuideBuilder;

public class EmptySearchDialogListener implements GuideBuilder.DismissListener {

    public EmptySearchDialogListener(SearchActivity activity) {
    }

    @Override
    public void onCancel() {
        // nothing
    }

    @Override
    public void onDismiss() {
        // nothing
    }
}
