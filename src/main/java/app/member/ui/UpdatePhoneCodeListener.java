/*
 * Calls UpdatePhoneActivity.getValidateCode when the bound view is tapped. The ButterKnife
 * debouncing base class drops quick repeat taps, and only the activity is kept.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.UpdatePhoneActivity;
import com.JALTANEX.kabayijia.ui.member.UpdatePhoneActivity_ViewBinding;

public class UpdatePhoneCodeListener extends DebouncingOnClickListener {
  public final UpdatePhoneActivity activity;

  public UpdatePhoneCodeListener(UpdatePhoneActivity_ViewBinding viewBinding,
     UpdatePhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.getValidateCode();
  }
}
