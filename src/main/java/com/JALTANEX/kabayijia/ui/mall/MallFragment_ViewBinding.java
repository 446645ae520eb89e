/*
 * Binds MallFragment's search header, category row, refresh layout and goods list by id in the
 * constructor. unbind() nulls all four fields and throws IllegalStateException when called a
 * second time.
 */
package com.JALTANEX.kabayijia.ui.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallFragment_ViewBinding implements Unbinder {
  public MallFragment target;

  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchHeadView.class);
    target.catalogView = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'catalogView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvMaterialList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvMaterialList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.catalogView = null;
    target.mRefreshLayout = null;
    target.rvMaterialList = null;
  }
}
