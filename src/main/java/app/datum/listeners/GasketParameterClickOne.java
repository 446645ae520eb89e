/*
 * Debounced click handler from GasketAdjustActivity's view binding. It forwards the clicked view
 * to chooseParameter, exactly as the other three parameter click classes do.
 */
package app.datum.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity;
import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity_ViewBinding;

public class GasketParameterClickOne extends DebouncingOnClickListener {
  public final GasketAdjustActivity activity;

  public GasketParameterClickOne(GasketAdjustActivity_ViewBinding paramViewBinding, GasketAdjustActivity paramGasketAdjustActivity) {
    this.activity = paramGasketAdjustActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.chooseParameter(paramView);
  }
}
