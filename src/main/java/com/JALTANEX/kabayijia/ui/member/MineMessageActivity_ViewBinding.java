/*
 * Binds the four views that MineMessageActivity marks with @BindView, finding each by ID in the
 * source view and checking its type. unbind nulls them, and it throws if called a second time
 * after target has been cleared.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineMessageActivity_ViewBinding implements Unbinder {
  public MineMessageActivity target;
  
  public MineMessageActivity_ViewBinding(MineMessageActivity target, View source) {
    this.target = target;
    target.search = Utils.<SearchHeadView>findRequiredViewAsType(source, R.id.search, "field 'search'", SearchHeadView.class);
    // The same rv_catalog ID used by the collection screen is bound here to the message type tabs.
    target.typeView = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.rv_catalog, "field 'typeView'", RecyclerView.class);
    target.mRefreshLayout = Utils.<SmartRefreshLayout>findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvMyMessage = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.rv, "field 'rvMyMessage'", RecyclerView.class);
  }
  
  @Override
  public void unbind() {
    MineMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call hits the check above.
    this.target = null;
    
    target.search = null;
    target.typeView = null;
    target.mRefreshLayout = null;
    target.rvMyMessage = null;
  }
}
