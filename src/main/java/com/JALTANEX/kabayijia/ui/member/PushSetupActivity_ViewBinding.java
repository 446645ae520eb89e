/*
 * Binds the push-type list of a PushSetupActivity to its field from the root view and clears it on
 * unbind; a second unbind throws.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

public class PushSetupActivity_ViewBinding implements Unbinder {
  public PushSetupActivity target;

  public PushSetupActivity_ViewBinding(PushSetupActivity target, View source) {
    this.target = target;

    target.rvPushMessageType = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvPushMessageType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PushSetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPushMessageType = null;
  }
}
