/*
 * Binds UpdatePhoneActivity's seven view fields and four click targets (graphic code image, code
 * button, confirm, cancel) when constructed, and reverses it in unbind. Three views are both
 * fields and click targets, and one findRequiredView lookup serves both: the view is cast into the
 * activity field and also kept in a binding field. Each click target's view is stored so unbind
 * can remove its listener. Every listener is built with this binding and the activity.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.member.ui.RefreshGraphicCodeClickListener;
import app.member.ui.UpdatePhoneCodeListener;
import app.member.ui.UpdatePhoneSubmitListener;
import app.member.ui.UpdatePhoneFinishListener;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  public UpdatePhoneActivity target;

  public View graphicCodeView;

  public View verifiCodeView;

  public View confirmView;

  public View cancelView;

  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_graphic_code, "field 'ivGraphicCode' and method 'refreshGraphicCode'");
    // castView checks the found view's type, so a mismatch fails here rather than on first use.
    target.ivGraphicCode = Utils.castView(view, R.id.iv_graphic_code, "field 'ivGraphicCode'", ImageView.class);
    graphicCodeView = view;
    view.setOnClickListener(new RefreshGraphicCodeClickListener(this, target));
    // Fields without a click handler are looked up and cast in one step.
    target.txPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tx_phone_number, "field 'txPhoneNumber'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etGraphicCode = Utils.findRequiredViewAsType(source, R.id.et_graphic_code, "field 'etGraphicCode'", EditText.class);
    target.etVerifiCode = Utils.findRequiredViewAsType(source, R.id.et_verifi_code, "field 'etVerifiCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_verifi_code, "field 'btVerifiCode' and method 'getValidateCode'");
    target.btVerifiCode = Utils.castView(view, R.id.bt_verifi_code, "field 'btVerifiCode'", Button.class);
    verifiCodeView = view;
    view.setOnClickListener(new UpdatePhoneCodeListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'submit'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new UpdatePhoneSubmitListener(this, target));
    // Cancel has no activity field, only a click method, so its view is kept only in cancelView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'finishAct'");
    cancelView = view;
    view.setOnClickListener(new UpdatePhoneFinishListener(this, target));
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // A second call throws, and target is nulled first so this binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven activity view fields are nulled.
    target.ivGraphicCode = null;
    target.txPhoneNumber = null;
    target.etPhone = null;
    target.etGraphicCode = null;
    target.etVerifiCode = null;
    target.btVerifiCode = null;
    target.btConfirm = null;

    // Each stored click view loses its listener and is dropped, in the same order the listeners
    // were set.
    graphicCodeView.setOnClickListener(null);
    graphicCodeView = null;
    verifiCodeView.setOnClickListener(null);
    verifiCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
