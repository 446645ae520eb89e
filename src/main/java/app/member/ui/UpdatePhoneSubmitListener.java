/*
 * Calls UpdatePhoneActivity.submit on a tap. The ButterKnife debouncing base class drops rapid
 * repeat taps, which keeps a double tap from submitting twice.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.UpdatePhoneActivity;
import com.JALTANEX.kabayijia.ui.member.UpdatePhoneActivity_ViewBinding;

public class UpdatePhoneSubmitListener extends DebouncingOnClickListener {
  public final UpdatePhoneActivity activity;

  public UpdatePhoneSubmitListener(UpdatePhoneActivity_ViewBinding viewBinding,
     UpdatePhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit();
  }
}
