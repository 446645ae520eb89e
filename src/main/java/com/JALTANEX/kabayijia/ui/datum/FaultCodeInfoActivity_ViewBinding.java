/*
 * Connects FaultCodeInfoActivity's five text-view fields to views in a source view and clears them
 * in unbind. Each lookup fails with its quoted field description when the id is absent. unbind
 * throws if called a second time, because it nulls target first.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

public class FaultCodeInfoActivity_ViewBinding implements Unbinder {
  public FaultCodeInfoActivity target;

  public FaultCodeInfoActivity_ViewBinding(FaultCodeInfoActivity target, View source) {
    this.target = target;

    target.tvFaultCodeCar = Utils.findRequiredViewAsType(source, R.id.tv_fault_code_car, "field 'tvFaultCodeCar'", TextView.class);
    target.tvFaultCodeDescribe = Utils.findRequiredViewAsType(source, R.id.tv_fault_code_describe, "field 'tvFaultCodeDescribe'", TextView.class);
    target.tvFaultCodeSymptom = Utils.findRequiredViewAsType(source, R.id.tv_fault_code_symptom, "field 'tvFaultCodeSymptom'", TextView.class);
    target.tvFaultCodeCause = Utils.findRequiredViewAsType(source, R.id.tv_fault_code_cause, "field 'tvFaultCodeCause'", TextView.class);
    target.tvTroubleshootingSteps = Utils.findRequiredViewAsType(source, R.id.tv_troubleshooting_steps, "field 'tvTroubleshootingSteps'", TextView.class);
  }

  @Override
  public void unbind() {
    FaultCodeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.tvFaultCodeCar = null;
    target.tvFaultCodeDescribe = null;
    target.tvFaultCodeSymptom = null;
    target.tvFaultCodeCause = null;
    target.tvTroubleshootingSteps = null;
  }
}
