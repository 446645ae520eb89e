/*
 * Binds LoginActivity's views and clicks in the Butter Knife way. The constructor looks up each
 * required view in source, stores it in the activity's fields and installs a click listener on
 * each clickable view; unbind reverses all of this. Each clickable view is also kept in a field
 * here, because five of them have no activity field and unbind needs a reference to remove their
 * listeners. The constructor runs once after the layout is inflated, and a second call to unbind
 * throws.
 */
package com.JALTANEX.kabayijia.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.ui.login.listener.LoginRefreshCodeListener;
import app.ui.login.listener.LoginShowPasswordListener;
import app.ui.login.listener.LoginCutLoginListener;
import app.ui.login.listener.LoginValidateCodeListener;
import app.ui.login.listener.LoginForgetPasswordListener;
import app.ui.login.listener.LoginLoginListener;
import app.ui.login.listener.LoginWxLoginListener;
import app.ui.login.listener.LoginQqLoginListener;
import app.ui.login.listener.LoginRegisterListener;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how unbind detects a repeated call.
     */
    public LoginActivity target;

    /**
     * One field per clickable view, kept only so that unbind can clear its listener.
     */
    public View viewGraphicCode;
    public View viewVerifiCode;
    public View viewLogin;
    public View viewQq;
    public View viewRegister;
    public View viewWx;
    public View viewPassword;
    public View viewCutLogin;
    public View viewForgetPassword;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted text names the field in that error.
        target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
        target.clAccount = Utils.findRequiredViewAsType(source, R.id.cl_account, "field 'clAccount'", ConstraintLayout.class);
        target.clKey = Utils.findRequiredViewAsType(source, R.id.cl_key, "field 'clKey'", ConstraintLayout.class);
        target.clPassword = Utils.findRequiredViewAsType(source, R.id.cl_password, "field 'clPassword'", ConstraintLayout.class);
        target.clValidateCode = Utils.findRequiredViewAsType(source, R.id.cl_validate_code, "field 'clValidateCode'", ConstraintLayout.class);
        // For views that are both fields and click targets, the plain view is found first and then
        // cast. The same View then receives both the field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_graphic_code, "field 'ivGraphicCode' and method 'refreshGraphicCode'");
        target.ivGraphicCode = Utils.castView(view, R.id.iv_graphic_code, "field 'ivGraphicCode'", ImageView.class);
        viewGraphicCode = view;
        // Each listener gets this binding and the activity. The description string names the
        // activity method the click is meant to reach.
        view.setOnClickListener(new LoginRefreshCodeListener(this, target));
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etGraphicCode = Utils.findRequiredViewAsType(source, R.id.et_graphic_code, "field 'etGraphicCode'", EditText.class);
        target.etVerifiCode = Utils.findRequiredViewAsType(source, R.id.et_verifi_code, "field 'etVerifiCode'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password, "field 'ivPassword' and method 'showPaswword'");
        target.ivPassword = Utils.castView(view, R.id.iv_password, "field 'ivPassword'", ImageView.class);
        viewPassword = view;
        view.setOnClickListener(new LoginShowPasswordListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cut_login, "field 'tvCutLogin' and method 'cutLogin'");
        target.tvCutLogin = Utils.castView(view, R.id.tv_cut_login, "field 'tvCutLogin'", TextView.class);
        viewCutLogin = view;
        view.setOnClickListener(new LoginCutLoginListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_verifi_code, "field 'btVerifiCode' and method 'getValidateCode'");
        target.btVerifiCode = Utils.castView(view, R.id.bt_verifi_code, "field 'btVerifiCode'", Button.class);
        viewVerifiCode = view;
        view.setOnClickListener(new LoginValidateCodeListener(this, target));
        // These click-only views have no activity field, only a listener and the reference kept
        // here.
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'forgetPassword'");
        viewForgetPassword = view;
        view.setOnClickListener(new LoginForgetPasswordListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'login'");
        viewLogin = view;
        view.setOnClickListener(new LoginLoginListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_wx, "method 'wxLogin'");
        viewWx = view;
        view.setOnClickListener(new LoginWxLoginListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_qq, "method 'qqLogin'");
        viewQq = view;
        view.setOnClickListener(new LoginQqLoginListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'gotoRegister'");
        viewRegister = view;
        view.setOnClickListener(new LoginRegisterListener(this, target));
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind fails here rather than working on fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.clPhone = null;
        target.clAccount = null;
        target.clKey = null;
        target.clPassword = null;
        target.clValidateCode = null;
        target.ivGraphicCode = null;
        target.etPhone = null;
        target.etGraphicCode = null;
        target.etVerifiCode = null;
        target.etAccount = null;
        target.etPassword = null;
        target.ivPassword = null;
        target.tvCutLogin = null;
        target.btVerifiCode = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listeners that refer to this binding and the activity.
        viewGraphicCode.setOnClickListener(null);
        viewGraphicCode = null;
        viewPassword.setOnClickListener(null);
        viewPassword = null;
        viewCutLogin.setOnClickListener(null);
        viewCutLogin = null;
        viewVerifiCode.setOnClickListener(null);
        viewVerifiCode = null;
        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewWx.setOnClickListener(null);
        viewWx = null;
        viewQq.setOnClickListener(null);
        viewQq = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
    }
}
