/*
 * Binds BindProviderActivity's views for ButterKnife and ensures unbind runs only once.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.widget.TitleBarView;

public class BindProviderActivity_ViewBinding implements Unbinder {
  public BindProviderActivity target;

  public BindProviderActivity_ViewBinding(BindProviderActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks a TitleBarView with this id; the view is kept only in a local,
    // not on the activity.
    TitleBarView titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  public void unbind() {
    BindProviderActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
