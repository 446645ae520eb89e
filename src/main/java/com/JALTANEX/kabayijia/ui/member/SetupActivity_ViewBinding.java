/*
 * Connects a SetupActivity's version text view and its six tappable entries, giving each entry its
 * own click-listener object built with this binding and the target activity. Each entry view is
 * also kept in a field so unbind can remove its listener. unbind then clears every reference and
 * throws if called twice.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.member.ui.AboutUsClickListener;
import app.member.ui.AccountSecurityClickListener;
import app.member.ui.CheckUpdatesClickListener;
import app.member.ui.CoupleBackClickListener;
import app.member.ui.LogoutClickListener;
import app.member.ui.PushSetupClickListener;

public class SetupActivity_ViewBinding implements Unbinder {
  public SetupActivity target;

  /**
   * There is one field per entry, in the same order as the bindings below. Each is non-null from
   * construction until unbind.
   */
  public View accountSecurityView;

  public View pushView;

  public View checkUpdatesView;

  public View helpFeedbackView;

  public View aboutUsView;

  public View logoutView;

  public SetupActivity_ViewBinding(SetupActivity target, View source) {
    this.target = target;

    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    View view;
    // findRequiredView fails with the given description, which names the target method, if the
    // layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_account_security, "method 'gotoAccountSecurity'");
    accountSecurityView = view;
    view.setOnClickListener(new AccountSecurityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'gotoPushSetup'");
    pushView = view;
    view.setOnClickListener(new PushSetupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_check_updates, "method 'checkUpdates'");
    checkUpdatesView = view;
    view.setOnClickListener(new CheckUpdatesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_help_feedback, "method 'gotoCoupleBack'");
    helpFeedbackView = view;
    view.setOnClickListener(new CoupleBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'gotoAboutUs'");
    aboutUsView = view;
    view.setOnClickListener(new AboutUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    SetupActivity target = this.target;
    // The target is cleared first, so a second call fails here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;

    // Removing each listener drops the reference the view would otherwise still hold to the
    // binding and the activity.
    accountSecurityView.setOnClickListener(null);
    accountSecurityView = null;
    pushView.setOnClickListener(null);
    pushView = null;
    checkUpdatesView.setOnClickListener(null);
    checkUpdatesView = null;
    helpFeedbackView.setOnClickListener(null);
    helpFeedbackView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
