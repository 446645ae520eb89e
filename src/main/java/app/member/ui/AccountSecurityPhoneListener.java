/*
 * Sends a debounced tap to AccountSecurityActivity.setupPhone. The ButterKnife base class filters
 * quick repeat taps before doClick, and the constructor keeps only the activity reference, not the
 * binding argument.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.AccountSecurityActivity;
import com.JALTANEX.kabayijia.ui.member.AccountSecurityActivity_ViewBinding;

public class AccountSecurityPhoneListener extends DebouncingOnClickListener {
  public final AccountSecurityActivity activity;

  public AccountSecurityPhoneListener(AccountSecurityActivity_ViewBinding viewBinding,
     AccountSecurityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.setupPhone();
  }
}
