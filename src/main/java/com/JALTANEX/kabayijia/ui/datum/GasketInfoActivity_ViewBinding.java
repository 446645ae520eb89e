/*
 * Looks up GasketInfoActivity's three result labels in source and stores them in its fields, then
 * sets those fields to null in unbind; each lookup throws if the id is missing or the view is not
 * a TextView.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

public class GasketInfoActivity_ViewBinding implements Unbinder {
  public GasketInfoActivity target;

  public GasketInfoActivity_ViewBinding(GasketInfoActivity target, View source) {
    this.target = target;

    target.tvGasketFailureCause = Utils.findRequiredViewAsType(source, R.id.tv_gasket_failure_cause, "field 'tvGasketFailureCause'", TextView.class);
    target.tvMaintenancePlan = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_plan, "field 'tvMaintenancePlan'", TextView.class);
    target.tvAdjustMode = Utils.findRequiredViewAsType(source, R.id.tv_adjust_mode, "field 'tvAdjustMode'", TextView.class);
  }

  @Override
  public void unbind() {
    GasketInfoActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGasketFailureCause = null;
    target.tvMaintenancePlan = null;
    target.tvAdjustMode = null;
  }
}
