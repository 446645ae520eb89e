/*
 * Debounced click handler from GasketAdjustActivity's view binding that calls chooseParameter with
 * the clicked view. Clicks that come too soon after an earlier one are dropped by the base class.
 */
package app.datum.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity;
import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity_ViewBinding;

public class GasketParameterClickTwo extends DebouncingOnClickListener {
  public final GasketAdjustActivity activity;

  public GasketParameterClickTwo(GasketAdjustActivity_ViewBinding paramViewBinding, GasketAdjustActivity paramGasketAdjustActivity) {
    this.activity = paramGasketAdjustActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.chooseParameter(paramView);
  }
}
