/*
 * Calls DatumWebInfoActivity.share when the bound view is clicked, using the activity passed in at
 * construction.
 */
package app.datum.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity_ViewBinding;

public class DatumShareClickListener extends DebouncingOnClickListener {
  public final DatumWebInfoActivity activity;

  public DatumShareClickListener(DatumWebInfoActivity_ViewBinding view_binding,
      DatumWebInfoActivity activity) {
    super();
    this.activity=activity;

  }

  @Override
  public void doClick(View v) {
        // Repeat taps that the debouncing base class drops never reach share.
        activity.share();
  }
}
