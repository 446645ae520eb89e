/*
 * Debounced click handler from GasketAdjustActivity's view binding that passes the clicked view to
 * chooseParameter. The activity tells the parameter buttons apart only by the view it receives.
 */
package app.datum.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity;
import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity_ViewBinding;

public class GasketParameterClickFour extends DebouncingOnClickListener {
  public final GasketAdjustActivity activity;

  public GasketParameterClickFour(GasketAdjustActivity_ViewBinding paramViewBinding, GasketAdjustActivity paramGasketAdjustActivity) {
    this.activity = paramGasketAdjustActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.chooseParameter(paramView);
  }
}
