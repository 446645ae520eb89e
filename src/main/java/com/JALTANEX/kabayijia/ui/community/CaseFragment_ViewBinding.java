/*
 * Connects CaseFragment's three @BindView fields (search header, refresh layout and list) to views
 * in the inflated layout, and sets them to null on unbind.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CaseFragment_ViewBinding implements Unbinder {
  public CaseFragment target;

  public CaseFragment_ViewBinding(CaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the ID is absent or the
    // view is of another class.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchHeadView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CaseFragment target = this.target;
    // target is cleared first, so unbinding twice throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
  }
}
