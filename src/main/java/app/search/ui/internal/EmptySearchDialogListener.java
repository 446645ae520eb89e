package app.search.ui.internal;

import com.JALTANEX.kabayijia.ui.search.SearchActivity;

import d.a.a.f.a.h_2;

/**
 * Both callbacks do nothing, and the activity argument is not stored.
 */
public class EmptySearchDialogListener implements h_2.a_2 {

    public EmptySearchDialogListener(SearchActivity activity) {
    }

    @Override
    public void a() {
        // nothing
    }

    @Override
    public void onDismiss() {
        // nothing
    }
}
