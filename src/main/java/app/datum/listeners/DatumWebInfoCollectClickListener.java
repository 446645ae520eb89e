/*
 * Debounced click handler from DatumWebInfoActivity's view binding that calls the activity's
 * collect method. DebouncingOnClickListener drops clicks that arrive too soon after an earlier one
 * before doClick runs.
 */
package app.datum.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity_ViewBinding;

public class DatumWebInfoCollectClickListener extends DebouncingOnClickListener {
  public final DatumWebInfoActivity activity;

  public DatumWebInfoCollectClickListener(DatumWebInfoActivity_ViewBinding paramViewBinding, DatumWebInfoActivity paramDatumWebInfoActivity) {
    this.activity = paramDatumWebInfoActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.collect();
  }
}
