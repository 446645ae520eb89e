/*
 * Debounced click listener that forwards the clicked view to
 * FaultCodeFeedBackActivity.onClickView, as the other feedback listeners do. The view binding
 * passed to the constructor is not kept.
 */
package lib.app.feature.ui.datum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.datum.FaultCodeFeedBackActivity;
import com.JALTANEX.kabayijia.ui.datum.FaultCodeFeedBackActivity_ViewBinding;

public class EcuAppearancePhotosClick extends DebouncingOnClickListener {
  public final FaultCodeFeedBackActivity activity;

  public EcuAppearancePhotosClick(FaultCodeFeedBackActivity_ViewBinding viewBinding, FaultCodeFeedBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClickView(v);
  }
}
