/*
 * Looks up the refresh layout and the list of a MinePurchasedActivity from its root view and
 * stores them in the activity's fields, then clears them again on unbind.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinePurchasedActivity_ViewBinding implements Unbinder {
  public MinePurchasedActivity target;

  public MinePurchasedActivity_ViewBinding(MinePurchasedActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvMyPurchased = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvMyPurchased'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MinePurchasedActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rvMyPurchased = null;
  }
}
