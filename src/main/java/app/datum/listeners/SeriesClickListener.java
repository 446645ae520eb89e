/*
 * Calls GasketAdjustActivity.series when the bound view is clicked, using the activity passed in
 * at construction.
 */
package app.datum.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity;
import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity_ViewBinding;

public class SeriesClickListener extends DebouncingOnClickListener {
  public final GasketAdjustActivity activity;

  public SeriesClickListener(GasketAdjustActivity_ViewBinding view_binding,
      GasketAdjustActivity activity) {
    super();
    this.activity=activity;

  }

  @Override
  public void doClick(View v) {
        // Repeat taps that the debouncing base class drops never reach series.
        activity.series();
  }
}
