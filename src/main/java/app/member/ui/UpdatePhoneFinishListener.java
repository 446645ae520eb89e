/*
 * Forwards a debounced tap to UpdatePhoneActivity.finishAct. Rapid repeat taps are filtered by the
 * ButterKnife base class, and the binding argument is not stored.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.UpdatePhoneActivity;
import com.JALTANEX.kabayijia.ui.member.UpdatePhoneActivity_ViewBinding;

public class UpdatePhoneFinishListener extends DebouncingOnClickListener {
  public final UpdatePhoneActivity activity;

  public UpdatePhoneFinishListener(UpdatePhoneActivity_ViewBinding viewBinding,
     UpdatePhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishAct();
  }
}
