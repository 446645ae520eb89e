/*
 * Binds the registration screen's views to fields of a RegisterActivity and wires its clickable
 * views to listener objects, all inside the constructor. The constructor looks up each view in the
 * source view by id and casts it into a typed field where the activity has one. Each clickable
 * view is stored in a field of this binding and given a listener built from this binding and the
 * activity. unbind undoes that work exactly once: it nulls the activity's fields, detaches each
 * listener and drops the stored views.
 */
package com.JALTANEX.kabayijia.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.ui.login.listener.RegisterRefreshCodeListener;
import app.ui.login.listener.RegisterShowPasswordListener;
import app.ui.login.listener.RegisterValidateCodeListener;
import app.ui.login.listener.RegisterRegisterListener;
import app.ui.login.listener.RegisterProtocolListener;
import app.ui.login.listener.RegisterPrivacyListener;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    public RegisterActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their click listeners; where the
     * activity has a matching field, the same view object is also assigned there.
     */
    public View graphicCodeView;

    public View passwordView;

    public View validateCodeView;

    public View registerView;

    public View protocolView;

    public View privacyClauseView;

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that quotes this description text when the id is
        // absent from the layout, so a layout missing any of these views fails here during
        // binding.
        view = Utils.findRequiredView(source, R.id.iv_graphic_code, "field 'ivGraphicCode' and method 'refreshGraphicCode'");
        target.ivGraphicCode = Utils.castView(view, R.id.iv_graphic_code, "field 'ivGraphicCode'", ImageView.class);
        graphicCodeView = view;
        view.setOnClickListener(new RegisterRefreshCodeListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_password, "field 'ivPassword' and method 'showPaswword'");
        target.ivPassword = Utils.castView(view, R.id.iv_password, "field 'ivPassword'", ImageView.class);
        passwordView = view;
        view.setOnClickListener(new RegisterShowPasswordListener(this,target));
        // Views that only need a field and no click handling are found and cast in one call.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etGraphicCode = Utils.findRequiredViewAsType(source, R.id.et_graphic_code, "field 'etGraphicCode'", EditText.class);
        target.etVerifiCode = Utils.findRequiredViewAsType(source, R.id.et_verifi_code, "field 'etVerifiCode'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etInvitation = Utils.findRequiredViewAsType(source, R.id.et_invitation, "field 'etInvitation'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_verifi_code, "field 'btVerifiCode' and method 'getValidateCode'");
        target.btVerifiCode = Utils.castView(view, R.id.bt_verifi_code, "field 'btVerifiCode'", Button.class);
        validateCodeView = view;
        view.setOnClickListener(new RegisterValidateCodeListener(this,target));
        // The register, protocol and privacy views have no field in the activity; they only get a
        // click listener.
        view = Utils.findRequiredView(source, R.id.bt_register, "method 'register'");
        registerView = view;
        view.setOnClickListener(new RegisterRegisterListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_register_protocol, "method 'toGoProtocol'");
        protocolView = view;
        view.setOnClickListener(new RegisterProtocolListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_privacy_clause, "method 'toPrivacyClause'");
        privacyClauseView = view;
        view.setOnClickListener(new RegisterPrivacyListener(this,target));
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // The target is copied to a local before this.target is cleared, so the fields below can
        // still be nulled; a second call finds null and throws instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGraphicCode = null;
        target.ivPassword = null;
        target.etPhone = null;
        target.etGraphicCode = null;
        target.etVerifiCode = null;
        target.etPassword = null;
        target.etInvitation = null;
        target.btVerifiCode = null;

        // Setting each listener to null leaves the views with no listener that points back at this
        // binding and the activity.
        graphicCodeView.setOnClickListener(null);
        graphicCodeView = null;
        passwordView.setOnClickListener(null);
        passwordView = null;
        validateCodeView.setOnClickListener(null);
        validateCodeView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
        privacyClauseView.setOnClickListener(null);
        privacyClauseView = null;
    }
}
