package app.adapter;

import com.JALTANEX.kabayijia.adapter.SearchListAdapter;

import app.client.common.support.guide.GuideBuilder;

/**
 * Both callbacks are empty, so closing or dismissing runs nothing here.
 */
public class SearchDismissListener implements GuideBuilder.DismissListener {

    public SearchDismissListener(SearchListAdapter adapters) {
    }

    @Override
    public void onSearchClosed() {

    }

    @Override
    public void onDismiss() {
    }
}
