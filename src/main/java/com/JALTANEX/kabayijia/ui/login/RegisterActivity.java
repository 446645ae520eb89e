/*
 * Registration screen where the user fills in phone, graphic code, SMS code, password and an
 * optional invitation code; register sends these to the register endpoint. As on the login screen,
 * initData and refreshGraphicCode create a captcha token and load the image through the presenter,
 * and getValidateCode sends that same token with the phone and graphic code. Presenter callbacks
 * return through showToast, which shows the image, onLoaded, which starts the resend countdown,
 * and onRetry, which ends registration. onRetry sends RxBus code 1001, so a login screen
 * registered on RxBus closes too, then opens MainActivity and finishes.
 */
package com.JALTANEX.kabayijia.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.main.MainActivity;
import com.JALTANEX.kabayijia.ui.web.KaKaWebActivity;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.net.callback.ResultSubscriber;
import app.log.Logger;
import app.log.PriceFormatter;
import app.ui.CountDownController;
import app.ui.dialog.LoadingDialog;
import app.log.AppUtils;
import app.api.ShopRepository;
import app.college.view.EventView;
import app.presenter.RegisterLoginObserver;
import app.presenter.PayObserver;
import app.presenter.RegisterPresenter;
import app.util.UiUtils;

import java.util.HashMap;
import java.util.UUID;
import io.reactivex.schedulers.Schedulers;

public class RegisterActivity extends BaseMVPActivity<RegisterPresenter> implements EventView {
    @BindView(R.id.et_invitation)
    public EditText etInvitation;
    @BindView(R.id.et_graphic_code)
    public EditText etGraphicCode;
    @BindView(R.id.iv_graphic_code)
    public ImageView ivGraphicCode;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.iv_password)
    public ImageView ivPassword;
    @BindView(R.id.et_verifi_code)
    public EditText etVerifiCode;
    @BindView(R.id.bt_verifi_code)
    public Button btVerifiCode;

    /**
     * Created on the first successful send and reused after that, so later sends restart the same
     * countdown on btVerifiCode.
     */
    public CountDownController verifiCodeTimer;
    public String captchaToken;
    public boolean passwordVisible = false;

    public static void start(Activity from) {
        Intent intent = new Intent(from, RegisterActivity.class);
        from.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // The token is logged with its hyphens, then stripped to 32 characters before the
        // presenter loads the image with it.
        captchaToken = UUID.randomUUID().toString();
        Logger.log(captchaToken);
        captchaToken = captchaToken.replaceAll("-", "");
        presenter.loadUserInfo(captchaToken);

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void showToast(String pic) {
        // Decodes pic from Base64 into a Bitmap and shows it in ivGraphicCode.
        byte[] data = Base64.decode(pic, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        ivGraphicCode.setImageBitmap(bitmap);
    }

    @Override
    public void onLoaded() {
        // Dismisses the dialog shown by getValidateCode, reports that the code was sent and starts
        // the countdown. The timer is built once and restarted on later sends.
        LoadingDialog.dismiss();
        UiUtils.showToast(getString(R.string.login_send_verifi_code_success));
        if (verifiCodeTimer == null) {
            verifiCodeTimer = new CountDownController(btVerifiCode, getString(R.string.login_send_verifi_code), 60, 1);
        }
        verifiCodeTimer.start();
    }

    /**
     * 查看隐私条款
     */
    @OnClick(R.id.tv_privacy_clause)
    public void toPrivacyClause() {
        // The page title is the string resource with its first and last character removed, so a
        // 6-character string keeps its middle 4.
        KaKaWebActivity.start(this, getString(R.string.login_privacy_clause).substring(1, getString(R.string.login_privacy_clause).length() - 1),
                "http://m.portal.example/app/jq/PrivacyPolicyV2.0.0_20180822.html");
    }

    /**
     * 查看注册协议
     */
    @OnClick(R.id.tv_register_protocol)
    public void toGoProtocol() {
        // Uses the same title trimming as toPrivacyClause and opens the registration agreement
        // page.
        KaKaWebActivity.start(this, getString(R.string.login_register_protocol).substring(1, getString(R.string.login_register_protocol).length() - 1),
                "http://m.portal.example/app/jq/back.html");
    }

    /**
     * 刷新图形验证码
     */
    @OnClick(R.id.iv_graphic_code)
    public void refreshGraphicCode() {
        // A fresh token is made on each tap, so the new image and the next getValidateCode call
        // share one token.
        captchaToken = UUID.randomUUID().toString();
        Logger.log(captchaToken);
        captchaToken = captchaToken.replaceAll("-", "");
        presenter.loadUserInfo(captchaToken);
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.bt_verifi_code)
    public void getValidateCode() {
        // Uses the same checks, in the same order, as LoginActivity.getValidateCode. The result
        // goes to a PayObserver wrapping this presenter.
        if (AppUtils.isTextEmpty(etPhone)) {
            UiUtils.showToast(getString(R.string.login_please_enter_your_mobile_phone_number));
            return;
        }
        if (PriceFormatter.isInvalidPhone(etPhone.getText().toString().trim())) {
            UiUtils.showToast(getString(R.string.login_please_enter_right_phone_number));
            return;
        }
        if (AppUtils.isTextEmpty(etGraphicCode)) {
            UiUtils.showToast(getString(R.string.login_please_enter_graphic_code));
            return;
        }
        LoadingDialog.show(this);
        String phone = AppUtils.getTrimmedText(etPhone);
        String graphicCode = AppUtils.getTrimmedText(etGraphicCode);
        ShopRepository apiClient = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new PayObserver(presenter));
        apiClient.verifyMobile(captchaToken, phone, graphicCode, subscriber);
        presenter.rxManager.disposables.add(subscriber);
    }

    @Override
    public void onRetry() {
        LoadingDialog.dismiss();
        UiUtils.showToast(getString(R.string.register_success));
        // LoginActivity.finishLogin subscribes to code 1001, so an open login screen finishes
        // before MainActivity starts.
        RxBus.get().send(1001);
        MainActivity.launch(this);
        finish();
    }

    /**
     * 注册
     */
    @OnClick(R.id.bt_register)
    public void register() {
        // The checks run in order: phone present, phone valid, graphic code, SMS code, password.
        // The graphic code is checked here but not sent with register.
        if (AppUtils.isTextEmpty(etPhone)) {
            UiUtils.showToast(getString(R.string.login_please_enter_your_mobile_phone_number));
            return;
        }
        if (PriceFormatter.isInvalidPhone(etPhone.getText().toString().trim())) {
            UiUtils.showToast(getString(R.string.login_please_enter_right_phone_number));
            return;
        }
        if (AppUtils.isTextEmpty(etGraphicCode)) {
            UiUtils.showToast(getString(R.string.login_please_enter_graphic_code));
            return;
        }
        if (AppUtils.isTextEmpty(etVerifiCode)) {
            UiUtils.showToast(getString(R.string.login_please_enter_verifi_code));
            return;
        }
        if (AppUtils.isTextEmpty(etPassword)) {
            UiUtils.showToast(getString(R.string.login_please_enter_your_password));
            return;
        }
        LoadingDialog.show(this);
        String phone = AppUtils.getTrimmedText(etPhone);
        String verifiCode = AppUtils.getTrimmedText(etVerifiCode);
        String password = AppUtils.getTrimmedText(etPassword);
        String invitation = AppUtils.getTrimmedText(etInvitation);
        ShopRepository apiClient = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new RegisterLoginObserver(presenter));
        // A new params map for each request drops any keys left by an earlier call on the shared
        // repository.
        apiClient.params = new HashMap<>();
        apiClient.params.put("smsCode", verifiCode);
        apiClient.params.put("phone", phone);
        apiClient.params.put("password", password);
        // 邀请码可选
        if (!TextUtils.isEmpty(invitation)) {
            // memberid is added only when an invitation code was typed, so an empty field sends no
            // key at all.
            apiClient.params.put("memberid", invitation);
        }
        // The call runs on the io scheduler, and its subscriber is kept in the presenter's
        // disposables like the code request.
        AppUtils.subscribe(apiClient.service.register(apiClient.params).subscribeOn(Schedulers.io()), subscriber);
        presenter.rxManager.disposables.add(subscriber);
    }

    /**
     * 密码显示与隐藏
     */
    @OnClick(R.id.iv_password)
    public void showPaswword() {
        // Toggles between masked and plain password text and swaps the eye icon, then moves the
        // caret back to the end.
        if (passwordVisible) {
            ivPassword.setImageResource(R.mipmap.icon_no_see);
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
        } else {
            ivPassword.setImageResource(R.mipmap.icon_see);
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
        }
        UiUtils.moveCursorToEnd(etPassword);
    }

}
