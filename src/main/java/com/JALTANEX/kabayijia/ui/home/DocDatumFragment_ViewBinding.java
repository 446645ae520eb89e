/*
 * Binds DocDatumFragment's refresh layout and recommend list by ID into its public fields. It
 * fails if either view is missing or has the wrong type. unbind sets both fields to null and
 * throws IllegalStateException if called again after the bindings were cleared.
 */
package com.JALTANEX.kabayijia.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DocDatumFragment_ViewBinding implements Unbinder {
  public DocDatumFragment target;

  public DocDatumFragment_ViewBinding(DocDatumFragment target, View source) {
    this.target = target;

    target.smarerefresh = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smarerefresh'", SmartRefreshLayout.class);
    target.rvDocRecommend = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvDocRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DocDatumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smarerefresh = null;
    target.rvDocRecommend = null;
  }
}
