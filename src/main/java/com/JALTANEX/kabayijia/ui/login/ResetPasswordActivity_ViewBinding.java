/*
 * Binds the reset-password screen's views to a ResetPasswordActivity in the constructor and
 * attaches click listeners to the image code, the SMS-code button, the cancel text and the reset
 * button. Each clickable view is kept in a field of this binding so that unbind can later detach
 * its listener. unbind also nulls the activity's view fields, and it may be called only once.
 */
package com.JALTANEX.kabayijia.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.ui.login.listener.ResetPasswordRefreshCodeListener;
import app.ui.login.listener.ResetPasswordValidateCodeListener;
import app.ui.login.listener.ResetPasswordCancelListener;
import app.ui.login.listener.ResetPasswordRegisterListener;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    public ResetPasswordActivity target;

    public View graphicCodeView;

    public View validateCodeView;

    public View cancelView;

    public View resetPasswordView;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves two purposes: the image code view is cast into ivGraphicCode and is
        // also given a click listener.
        view = Utils.findRequiredView(source, R.id.iv_graphic_code, "field 'ivGraphicCode' and method 'refreshGraphicCode'");
        target.ivGraphicCode = Utils.castView(view, R.id.iv_graphic_code, "field 'ivGraphicCode'", ImageView.class);
        graphicCodeView = view;
        view.setOnClickListener(new ResetPasswordRefreshCodeListener(this,target));
        // These text fields have no click handling, so each is found and cast in a single call; a
        // missing id throws during binding.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etGraphicCode = Utils.findRequiredViewAsType(source, R.id.et_graphic_code, "field 'etGraphicCode'", EditText.class);
        target.etVerifiCode = Utils.findRequiredViewAsType(source, R.id.et_verifi_code, "field 'etVerifiCode'", EditText.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        target.etAffirmPassword = Utils.findRequiredViewAsType(source, R.id.et_affirm_password, "field 'etAffirmPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_verifi_code, "field 'btVerifiCode' and method 'getValidateCode'");
        target.btVerifiCode = Utils.castView(view, R.id.bt_verifi_code, "field 'btVerifiCode'", Button.class);
        validateCodeView = view;
        view.setOnClickListener(new ResetPasswordValidateCodeListener(this,target));
        // The cancel and reset views have no field in the activity and are stored here only for
        // unbinding; the reset button's description names the method 'register'.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new ResetPasswordCancelListener(this,target));
        view = Utils.findRequiredView(source, R.id.bt_reset_password, "method 'register'");
        resetPasswordView = view;
        view.setOnClickListener(new ResetPasswordRegisterListener(this,target));
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // this.target serves as the bound flag: after the first unbind it is null, and a repeated
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGraphicCode = null;
        target.etPhone = null;
        target.etGraphicCode = null;
        target.etVerifiCode = null;
        target.etNewPassword = null;
        target.etAffirmPassword = null;
        target.btVerifiCode = null;

        // Each listener is detached before the view reference is dropped, so the views keep no
        // listener pointing back at this binding and the activity.
        graphicCodeView.setOnClickListener(null);
        graphicCodeView = null;
        validateCodeView.setOnClickListener(null);
        validateCodeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        resetPasswordView.setOnClickListener(null);
        resetPasswordView = null;
    }
}
