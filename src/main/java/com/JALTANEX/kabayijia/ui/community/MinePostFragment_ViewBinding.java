/*
 * Fills a MinePostFragment's refresh layout and recycler view fields from its inflated view, and
 * unbind sets both back to null. No listeners are attached here. A second unbind throws
 * IllegalStateException.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinePostFragment_ViewBinding implements Unbinder {
  public MinePostFragment target;

  public MinePostFragment_ViewBinding(MinePostFragment target, View source) {
    this.target = target;

    target.smarerefresh = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smarerefresh'", SmartRefreshLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MinePostFragment target = this.target;
    // The fragment is cleared from this binding before its fields are nulled, so any repeated call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smarerefresh = null;
    target.rvRecommend = null;
  }
}
