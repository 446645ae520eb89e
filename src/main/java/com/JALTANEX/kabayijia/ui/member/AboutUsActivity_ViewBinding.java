/*
 * Binds the about screen's layout. The constructor finds three required views by id and gives each
 * a listener that calls the matching show method on the activity. unbind reverses this. Each view
 * is kept in a field only so unbind can detach its listener. unbind may be called once per
 * binding; a second call throws.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.member.ui.KnowUsClickListener;
import app.member.ui.PrivacyClauseClickListener;
import app.member.ui.RegisterProtocolClickListener;

public class AboutUsActivity_ViewBinding implements Unbinder {
  public AboutUsActivity target;

  public View knowUsView;

  public View privacyClauseView;

  public View registerProtocolView;

  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The string names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_know_us, "method 'showKnowUs'");
    knowUsView = view;
    view.setOnClickListener(new KnowUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_privacy_clause, "method 'showPrivacyClause'");
    privacyClauseView = view;
    view.setOnClickListener(new PrivacyClauseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register_protocol, "method 'showRegisterProtocol'");
    registerProtocolView = view;
    view.setOnClickListener(new RegisterProtocolClickListener(this, target));
  }

  @Override
  public void unbind() {
    AboutUsActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are cleared before the fields are nulled, so the views stop referring to listeners
    // that hold the activity.
    knowUsView.setOnClickListener(null);
    knowUsView = null;
    privacyClauseView.setOnClickListener(null);
    privacyClauseView = null;
    registerProtocolView.setOnClickListener(null);
    registerProtocolView = null;
  }
}
