/*
 * Finds the search header, the catalog list, the refresh layout and the goods list in the given
 * root view and stores them in ExchangeMaterialActivity's fields; unbind sets all four back to
 * null.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeMaterialActivity_ViewBinding implements Unbinder {
  public ExchangeMaterialActivity target;

  public ExchangeMaterialActivity_ViewBinding(ExchangeMaterialActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, and the message
    // names the field that failed.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchHeadView.class);
    target.catalogView = Utils.findRequiredViewAsType(source, R.id.rv_catalog, "field 'catalogView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvMaterialList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvMaterialList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExchangeMaterialActivity target = this.target;
    // Target is cleared before the fields, so any later unbind call fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.catalogView = null;
    target.mRefreshLayout = null;
    target.rvMaterialList = null;
  }
}
