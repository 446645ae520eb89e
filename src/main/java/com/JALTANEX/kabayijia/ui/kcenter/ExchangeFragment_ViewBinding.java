/*
 * Looks up the refresh layout and the recycler view inside the given root view and stores them in
 * the fragment's fields; unbind clears them again.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeFragment_ViewBinding implements Unbinder {
  public ExchangeFragment target;

  public ExchangeFragment_ViewBinding(ExchangeFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not of the requested class; the
    // message names the field.
    target.smarerefresh = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smarerefresh'", SmartRefreshLayout.class);
    target.rvExchangeGoods = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvExchangeGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExchangeFragment target = this.target;
    // A second unbind fails here, because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smarerefresh = null;
    target.rvExchangeGoods = null;
  }
}
