/*
 * Binds views for DatumSubordinateActivity. The constructor stores the activity and assigns its
 * title bar, refresh layout and list fields from source. unbind sets them back to null and drops
 * the stored target.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.widget.TitleBarView;

public class DatumSubordinateActivity_ViewBinding implements Unbinder {
  public DatumSubordinateActivity target;

  public DatumSubordinateActivity_ViewBinding(DatumSubordinateActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source lacks the id or the found view is not of
    // the expected class.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.smarerefresh = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smarerefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DatumSubordinateActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.smarerefresh = null;
    target.mRecyclerView = null;
  }
}
