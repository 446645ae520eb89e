/*
 * Gives the guide a dismiss listener whose cancel and dismiss callbacks both return without doing
 * anything.
 */
package app.adapter;

import com.JALTANEX.kabayijia.adapter.SearchListAdapter;

import app.client.core.widget.guide.GuideBuilder;

public class SearchDismissListener implements GuideBuilder.DismissListener {

    public SearchDismissListener(SearchListAdapter adapters) {
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {
    }
}
