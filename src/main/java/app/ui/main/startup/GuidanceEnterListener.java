/*
 * Forwards a debounced tap on the guide screen to the activity's toApp; only the activity is kept,
 * and the base class drops repeat taps until it re-enables.
 */
package app.ui.main.startup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.main.GuidanceActivity;
import com.JALTANEX.kabayijia.ui.main.GuidanceActivity_ViewBinding;

public class GuidanceEnterListener extends DebouncingOnClickListener {
  public final GuidanceActivity activity;

  public GuidanceEnterListener(GuidanceActivity_ViewBinding binding, GuidanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.toApp();
  }
}
