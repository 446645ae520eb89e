/*
 * Binds the three views of AllDatumTypeActivity by ID into its public fields and clears them
 * again. The constructor fails through findRequiredViewAsType if a view is missing or has the
 * wrong type. unbind sets the fields to null and may run only once, because a second call finds
 * target null and throws IllegalStateException.
 */
package com.JALTANEX.kabayijia.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.talnelio.lib_common.widget.TitleBarView;

public class AllDatumTypeActivity_ViewBinding implements Unbinder {
  public AllDatumTypeActivity target;

  public AllDatumTypeActivity_ViewBinding(AllDatumTypeActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.searchHeadView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchHeadView'", SearchHeadView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllDatumTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.searchHeadView = null;
    target.mRecyclerView = null;
  }
}
