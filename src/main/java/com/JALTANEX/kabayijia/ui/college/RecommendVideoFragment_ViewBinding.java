/*
 * On binding, looks up the view with id rv as a RecyclerView and throws if it is missing, but
 * keeps no reference to it; unbind has nothing to clear and throws on every call.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

public class RecommendVideoFragment_ViewBinding implements Unbinder {
  public RecommendVideoFragment_ViewBinding(RecommendVideoFragment target, View source) {
    RecyclerView rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvVideoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
