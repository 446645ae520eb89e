/*
 * Sets AllAnswerFragment's refresh layout and list fields from views in a given root, and clears
 * them on unbind.
 */
package com.JALTANEX.kabayijia.ui.consult;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllAnswerFragment_ViewBinding implements Unbinder {
  public AllAnswerFragment target;

  public AllAnswerFragment_ViewBinding(AllAnswerFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view is of another type.
    target.smarerefresh = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smarerefresh'", SmartRefreshLayout.class);
    target.rvDocRecommend = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvDocRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllAnswerFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smarerefresh = null;
    target.rvDocRecommend = null;
  }
}
