/*
 * Looks up the refresh layout and the RecyclerView in VideoDatumFragment's inflated layout and
 * stores them in the fragment's fields; each lookup throws if the id is missing. unbind clears
 * both fields and throws on a second call.
 */
package com.JALTANEX.kabayijia.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoDatumFragment_ViewBinding implements Unbinder {
  public VideoDatumFragment target;

  public VideoDatumFragment_ViewBinding(VideoDatumFragment target, View source) {
    this.target = target;

    target.smarerefresh = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smarerefresh'", SmartRefreshLayout.class);
    target.rvDocRecommend = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvDocRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoDatumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smarerefresh = null;
    target.rvDocRecommend = null;
  }
}
