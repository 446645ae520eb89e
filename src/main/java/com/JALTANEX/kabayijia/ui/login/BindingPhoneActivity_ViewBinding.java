/*
 * Binds BindingPhoneActivity's image, input and button views to its fields. Clicks on the image
 * code, the SMS code button and the confirm button go to listener objects that hold this binding
 * and the activity. unbind nulls those fields and removes the three click listeners, and it works
 * only once.
 */
package com.JALTANEX.kabayijia.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.ui.login.listener.BindingPhoneLoginListener;
import app.ui.login.listener.BindingPhoneRefreshCodeListener;
import app.ui.login.listener.BindingPhoneValidateCodeListener;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  public BindingPhoneActivity target;

  /**
   * The three clicked views are held here so unbind can clear their listeners; loginView has no
   * matching field on the activity.
   */
  public View graphicCodeView;
  public View verifiCodeView;
  public View loginView;

  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its error message names the field and
    // method given in this string.
    view = Utils.findRequiredView(source, R.id.iv_graphic_code, "field 'ivGraphicCode' and method 'refreshGraphicCode'");
    target.ivGraphicCode = Utils.castView(view, R.id.iv_graphic_code, "field 'ivGraphicCode'", ImageView.class);
    graphicCodeView = view;
    view.setOnClickListener(new BindingPhoneRefreshCodeListener(this, target));
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etGraphicCode = Utils.findRequiredViewAsType(source, R.id.et_graphic_code, "field 'etGraphicCode'", EditText.class);
    target.etVerifiCode = Utils.findRequiredViewAsType(source, R.id.et_verifi_code, "field 'etVerifiCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_verifi_code, "field 'btVerifiCode' and method 'getValidateCode'");
    target.btVerifiCode = Utils.castView(view, R.id.bt_verifi_code, "field 'btVerifiCode'", Button.class);
    verifiCodeView = view;
    view.setOnClickListener(new BindingPhoneValidateCodeListener(this, target));
    // bt_confirm is bound to a method only, so the view is looked up but is neither cast nor
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'login'");
    loginView = view;
    view.setOnClickListener(new BindingPhoneLoginListener(this, target));
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGraphicCode = null;
    target.etPhone = null;
    target.etGraphicCode = null;
    target.etVerifiCode = null;
    target.btVerifiCode = null;

    // Clearing the listeners drops their references to this binding and to the activity.
    graphicCodeView.setOnClickListener(null);
    graphicCodeView = null;
    verifiCodeView.setOnClickListener(null);
    verifiCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
