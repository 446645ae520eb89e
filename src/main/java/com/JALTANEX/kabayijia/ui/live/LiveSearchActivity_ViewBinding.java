/*
 * Fills the search activity's three view fields as required views of the given types and nulls
 * them in unbind. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.JALTANEX.kabayijia.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveSearchActivity_ViewBinding implements Unbinder {
  public LiveSearchActivity target;

  public LiveSearchActivity_ViewBinding(LiveSearchActivity target, View source) {
    this.target = target;

    target.searchHeadView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchHeadView'", SearchHeadView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvVideoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeadView = null;
    target.mRefreshLayout = null;
    target.rvVideoList = null;
  }
}
