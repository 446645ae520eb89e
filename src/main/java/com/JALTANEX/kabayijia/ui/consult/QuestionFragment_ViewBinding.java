/*
 * Connects QuestionFragment's three tab views and its pager to the layout. The constructor stores
 * each tab view and attaches a listener for its tab; unbind clears the fields and detaches those
 * listeners.
 */
package com.JALTANEX.kabayijia.ui.consult;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.widget.NoScrollViewPager;

import app.consult.dialog.FaultTabListener;
import app.consult.dialog.OtherTabListener;
import app.consult.dialog.UnitServiceTabListener;

public class QuestionFragment_ViewBinding implements Unbinder {
  public QuestionFragment target;

  /**
   * The tab views are kept here because unbind has to remove their listeners after the fragment's
   * fields are nulled.
   */
  public View faultDiagnosisView;

  public View unitServiceView;

  public View otherView;

  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    View view;
    // Each tab is looked up and cast in two steps, because the same view is also stored and given
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_fault_diagnosis, "field 'tvFaultDiagnosis' and method 'selectedFaultDiagnosis'");
    target.tvFaultDiagnosis = Utils.castView(view, R.id.tv_fault_diagnosis, "field 'tvFaultDiagnosis'", TextView.class);
    faultDiagnosisView = view;
    view.setOnClickListener(new FaultTabListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_unit_service, "field 'tvUnitService' and method 'selectedUnitService'");
    target.tvUnitService = Utils.castView(view, R.id.tv_unit_service, "field 'tvUnitService'", TextView.class);
    unitServiceView = view;
    view.setOnClickListener(new UnitServiceTabListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'selectedOther'");
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
    otherView = view;
    view.setOnClickListener(new OtherTabListener(this, target));
    // The pager is looked up last; none of the listener setup above depends on it.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionFragment target = this.target;
    // Throws if the bindings have already been cleared, so unbind can't run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFaultDiagnosis = null;
    target.tvUnitService = null;
    target.tvOther = null;
    target.viewpager = null;

    // Removing the listeners lets go of this binding and the fragment, which the listeners were
    // built with.
    faultDiagnosisView.setOnClickListener(null);
    faultDiagnosisView = null;
    unitServiceView.setOnClickListener(null);
    unitServiceView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
