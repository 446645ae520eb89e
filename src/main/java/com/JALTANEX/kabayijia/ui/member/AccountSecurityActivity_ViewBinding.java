/*
 * Binds the account security layout. The three label TextViews are injected into the activity's
 * fields. The phone, password, QQ and WeChat rows get listeners that call setupPhone,
 * setupPassword, setupQQ and setupWX. Row views are kept only so unbind can detach their
 * listeners. unbind also nulls the injected fields and throws if called twice. Binding has to
 * finish before onResume runs showBindState, because that method writes to the injected labels.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.member.ui.AccountSecurityPasswordListener;
import app.member.ui.AccountSecurityPhoneListener;
import app.member.ui.AccountSecurityQqListener;
import app.member.ui.AccountSecurityWxListener;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  public AccountSecurityActivity target;

  public View phoneView;

  public View passwordView;

  public View qqView;

  public View wxView;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    target.tvBindQq = Utils.findRequiredViewAsType(source, R.id.tv_bind_qq, "field 'tvBindQq'", TextView.class);
    target.tvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
    View view;
    // The clickable rows use different ids from the labels above, so a tap anywhere on a row
    // reaches its setup method.
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'setupPhone'");
    phoneView = view;
    view.setOnClickListener(new AccountSecurityPhoneListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_password, "method 'setupPassword'");
    passwordView = view;
    view.setOnClickListener(new AccountSecurityPasswordListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'setupQQ'");
    qqView = view;
    view.setOnClickListener(new AccountSecurityQqListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'setupWX'");
    wxView = view;
    view.setOnClickListener(new AccountSecurityWxListener(this, target));
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields drops the activity's references to this layout's views.
    target.tvBindPhone = null;
    target.tvBindQq = null;
    target.tvBindWx = null;

    // Each row's listener is cleared before its field is nulled, so no view keeps a listener that
    // points at the activity.
    phoneView.setOnClickListener(null);
    phoneView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    wxView.setOnClickListener(null);
    wxView = null;
  }
}
