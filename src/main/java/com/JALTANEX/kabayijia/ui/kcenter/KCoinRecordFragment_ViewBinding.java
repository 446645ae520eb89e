/*
 * Looks up the refresh layout and the record list for KCoinRecordFragment and clears both on
 * unbind; it binds no click listeners.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KCoinRecordFragment_ViewBinding implements Unbinder {
  public KCoinRecordFragment target;

  public KCoinRecordFragment_ViewBinding(KCoinRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class.
    target.smarerefresh = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smarerefresh'", SmartRefreshLayout.class);
    target.rvKCoinRecommend = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvKCoinRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KCoinRecordFragment target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smarerefresh = null;
    target.rvKCoinRecommend = null;
  }
}
