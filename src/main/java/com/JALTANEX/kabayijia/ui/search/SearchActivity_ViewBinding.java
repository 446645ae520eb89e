/*
 * Fills the five view fields of a SearchActivity by looking up their ids in the source view, and
 * sets them back to null on unbind.
 */
package com.JALTANEX.kabayijia.ui.search;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    /**
     * findRequiredViewAsType throws when an id is missing or its view has a different type, with
     * the field name in the message.
     */
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchHeadView.class);
        target.catalogView = Utils.findRequiredViewAsType(source, R.id.rv_catalog, "field 'catalogView'", RecyclerView.class);
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
        target.yuyingGif = Utils.findRequiredViewAsType(source, R.id.yuying_gif, "field 'yuyingGif'", ImageView.class);
        target.clYuying = Utils.findRequiredViewAsType(source, R.id.cl_yuying, "field 'clYuying'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws because target was nulled the first time; it is cleared before
        // the fields are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.catalogView = null;
        target.rvSearchResult = null;
        target.yuyingGif = null;
        target.clYuying = null;
    }
}
