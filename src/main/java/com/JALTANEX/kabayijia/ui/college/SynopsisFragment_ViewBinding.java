/*
 * Binds tv_content to SynopsisFragment.tvContent, throwing if the layout lacks that id, and clears
 * the field again in unbind.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

public class SynopsisFragment_ViewBinding implements Unbinder {
  private SynopsisFragment target;

  public SynopsisFragment_ViewBinding(SynopsisFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SynopsisFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
