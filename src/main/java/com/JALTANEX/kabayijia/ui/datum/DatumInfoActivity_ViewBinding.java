/*
 * Binds views for DatumInfoActivity. The constructor stores the activity and assigns its title bar
 * and list fields. unbind clears them again.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.widget.TitleBarView;

public class DatumInfoActivity_ViewBinding implements Unbinder {
  public DatumInfoActivity target;

  public DatumInfoActivity_ViewBinding(DatumInfoActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing from source or the view has a different
    // type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DatumInfoActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRecyclerView = null;
  }
}
