/*
 * Routes a tap on the bound view to AccountSecurityActivity.setupWX. The ButterKnife debouncing
 * base class ignores quick repeat taps, and the listener holds only the activity, not the view
 * binding passed in.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.AccountSecurityActivity;
import com.JALTANEX.kabayijia.ui.member.AccountSecurityActivity_ViewBinding;

public class AccountSecurityWxListener extends DebouncingOnClickListener {
  public final AccountSecurityActivity activity;

  public AccountSecurityWxListener(AccountSecurityActivity_ViewBinding viewBinding,
     AccountSecurityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.setupWX();
  }
}
