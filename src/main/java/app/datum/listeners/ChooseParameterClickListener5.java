/*
 * Forwards a click on a parameter choice to GasketAdjustActivity.chooseParameter and hands over
 * the tapped view.
 */
package app.datum.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity;
import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity_ViewBinding;

public class ChooseParameterClickListener5 extends DebouncingOnClickListener {
  public final GasketAdjustActivity activity;

  public ChooseParameterClickListener5(GasketAdjustActivity_ViewBinding view_binding,
      GasketAdjustActivity activity) {
    super();
    this.activity=activity;

  }

  @Override
  public void doClick(View v) {
        // Taps that arrive before the debouncing base class re-enables clicks are dropped before
        // this method runs.
        activity.chooseParameter(v);
  }
}
