/*
 * Forwards a debounced tap on the ad screen to the activity's toMain; the binding argument is
 * ignored, and the base class drops repeat taps until it re-enables.
 */
package app.ui.main.startup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.main.AdvertisingActivity;
import com.JALTANEX.kabayijia.ui.main.AdvertisingActivity_ViewBinding;

public class AdvertisingSkipListener extends DebouncingOnClickListener {
  public final AdvertisingActivity activity;

  public AdvertisingSkipListener(AdvertisingActivity_ViewBinding binding, AdvertisingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.toMain();
  }
}
