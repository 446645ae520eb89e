/*
 * Binds views for DatumFragment. The constructor looks up four required child views of the
 * inflated root by id and expected type: a title text, the search header, the refresh layout and
 * the list.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DatumFragment_ViewBinding implements Unbinder {
  public DatumFragment_ViewBinding(DatumFragment target, View source) {
    // Each findRequiredViewAsType call throws IllegalStateException if source has no view with
    // that id or the view is not of the given class. The quoted field name only appears in that
    // error message.
    TextView titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    SearchHeadView searchHeadView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchHeadView'", SearchHeadView.class);
    SmartRefreshLayout refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smarerefresh'", SmartRefreshLayout.class);
    RecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Keeps no target reference, so this method throws whenever it is called.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
