/*
 * Debounced click handler bound through GasketAdjustActivity's view binding. It hands the clicked
 * view to chooseParameter, so the behaviour depends on which view fired the click.
 */
package app.datum.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity;
import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity_ViewBinding;

public class GasketParameterClickThree extends DebouncingOnClickListener {
  public final GasketAdjustActivity activity;

  public GasketParameterClickThree(GasketAdjustActivity_ViewBinding paramViewBinding, GasketAdjustActivity paramGasketAdjustActivity) {
    this.activity = paramGasketAdjustActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.chooseParameter(paramView);
  }
}
