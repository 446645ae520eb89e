/*
 * Binds views for DatumListActivity. The constructor stores the activity and assigns its title
 * bar, search header, refresh layout and list fields from source. unbind sets them back to null.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.widget.TitleBarView;

public class DatumListActivity_ViewBinding implements Unbinder {
  public DatumListActivity target;

  public DatumListActivity_ViewBinding(DatumListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the
    // expected class, so the layout must contain all four.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.searchHeadView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchHeadView'", SearchHeadView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DatumListActivity target = this.target;
    // Guards against a second unbind: target is null after the first call, so the second one
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.searchHeadView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
