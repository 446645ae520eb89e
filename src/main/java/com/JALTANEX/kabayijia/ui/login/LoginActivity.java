/*
 * Login screen offering SMS-code login by phone, account-and-password login, and third-party login
 * through ShareSDK with WeChat or QQ. loginMode decides which form cutLogin shows and which
 * request login sends. A captcha token made in initData or refreshGraphicCode is used to load the
 * graphic-code image, and the same token is sent later by getValidateCode, so the two must stay
 * paired. Each request's subscriber is added to the presenter's disposables, and results come back
 * through callbacks such as onLoaded, onLoginSuccess and onAuthSucceeded. An RxBus event with code
 * 1001 closes the screen.
 */
package com.JALTANEX.kabayijia.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.main.MainActivity;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.net.callback.ResultSubscriber;
import app.log.PriceFormatter;
import app.log.SpUtils;
import app.ui.CountDownController;
import app.ui.dialog.LoadingDialog;
import app.log.AppUtils;
import app.api.ShopRepository;
import app.college.view.ScanView;
import app.presenter.FetchObserver;
import app.presenter.LoginPresenter;
import app.presenter.LoginSucceedObserver;
import app.presenter.LoginSuccessObserver;
import app.ui.login.listener.LoginPlatformActionListener;
import app.util.UiUtils;

import java.util.HashMap;
import java.util.UUID;
import io.reactivex.schedulers.Schedulers;

/**
 * Handler.Callback lets messages be delivered to handleMessage, which starts the open-id login
 * after a third-party sign-in.
 */
public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements ScanView, Handler.Callback {

    @BindView(R.id.cl_key)
    public ConstraintLayout clKey;
    @BindView(R.id.cl_phone)
    public ConstraintLayout clPhone;
    @BindView(R.id.et_graphic_code)
    public EditText etGraphicCode;
    @BindView(R.id.iv_graphic_code)
    public ImageView ivGraphicCode;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_verifi_code)
    public EditText etVerifiCode;
    @BindView(R.id.cl_validate_code)
    public ConstraintLayout clValidateCode;
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.iv_password)
    public ImageView ivPassword;
    @BindView(R.id.cl_account)
    public ConstraintLayout clAccount;
    @BindView(R.id.cl_password)
    public ConstraintLayout clPassword;
    @BindView(R.id.tv_cut_login)
    public TextView tvCutLogin;
    @BindView(R.id.bt_verifi_code)
    public Button btVerifiCode;
    /**
     * 0 验证码登录
     * 1 用户登录
     */
    public int loginMode = 0;
    /**
     * Created on the first successful code send and reused after that, so each later send restarts
     * the same countdown on btVerifiCode. It is cancelled in onDestroy.
     */
    public CountDownController verifiCodeTimer;
    /**
     * Holds 32 hex characters: a random UUID with its hyphens removed. It is sent with the phone
     * and graphic code in verifyMobile, so it must be the token the shown image was loaded with.
     */
    public String captchaToken;
    public boolean passwordVisible = false;
    /**
     * thirdPartyId and nickname are filled by handleMessage and passed on to BindingPhoneActivity
     * by onAuthSucceeded.
     */
    public String thirdPartyId;
    public String nickname;
    /**
     * The platform chosen by the last wxLogin or qqLogin, and null until one of them runs.
     * onAuthSucceeded reads its name to choose between QQ and WeChat.
     */
    public Platform platform;

    /**
     * Static read of platform for code that holds only the activity. It returns null before any
     * third-party login has started.
     */
    public static Platform getPlatform(LoginActivity activity) {
        return activity.platform;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registering on RxBus lets finishLogin receive code 1001. onDestroy undoes this with
        // unRegister.
        RxBus.get().register(this);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        super.initData();
        //图形验证码
        captchaToken = UUID.randomUUID().toString().replaceAll("-", "");
        // A UUID string has 36 characters, including 4 hyphens. Removing them leaves 32, and the
        // presenter loads the graphic code under that token.
        presenter.loadMemberInfo(captchaToken);
    }

    @Override
    public void showGraphicCode(String pic) {
        // pic is Base64 image data. Its decoded bytes become a Bitmap, which is shown as the
        // graphic code.
        byte[] data = Base64.decode(pic, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        ivGraphicCode.setImageBitmap(bitmap);
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.bt_verifi_code)
    public void getValidateCode() {
        // The checks run in order: phone present, phone valid, graphic code present. The first
        // failure shows a toast and nothing is sent.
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
        // The loading dialog stays up until a callback such as onLoaded dismisses it.
        LoadingDialog.show(this);
        String phone = AppUtils.getTrimmedText(etPhone);
        String graphicCode = AppUtils.getTrimmedText(etGraphicCode);
        ShopRepository apiClient = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new FetchObserver(presenter));
        apiClient.verifyMobile(captchaToken, phone, graphicCode, subscriber);
        presenter.rxManager.disposables.add(subscriber);
    }

    @Override
    public void onLoaded() {
        LoadingDialog.dismiss();
        UiUtils.showToast(getString(R.string.login_send_verifi_code_success));
        // Built only once, so a second send reuses the controller and restarts its countdown
        // instead of creating another.
        if (verifiCodeTimer == null) {
            verifiCodeTimer = new CountDownController(btVerifiCode, getString(R.string.login_send_verifi_code), 60, 1);
        }
        verifiCodeTimer.start();
    }

    /**
     * 刷新图形验证码
     */
    @OnClick(R.id.iv_graphic_code)
    public void refreshGraphicCode() {
        // A new token is made on each tap, so the refreshed image and the next verifyMobile call
        // share it.
        captchaToken = UUID.randomUUID().toString().replaceAll("-", "");
        presenter.loadMemberInfo(captchaToken);
    }

    /**
     * 切换登陆方式
     */
    @OnClick(R.id.tv_cut_login)
    public void cutLogin() {
        // Mode 0 shows the phone, graphic-code and SMS-code rows, and mode 1 shows account and
        // password. INVISIBLE keeps the hidden rows' space in the layout. The link text names the
        // other mode, the one the next tap switches to.
        if (loginMode == 0) {
            clPhone.setVisibility(View.INVISIBLE);
            clKey.setVisibility(View.INVISIBLE);
            clValidateCode.setVisibility(View.INVISIBLE);
            clAccount.setVisibility(View.VISIBLE);
            clPassword.setVisibility(View.VISIBLE);
            loginMode = 1;
            tvCutLogin.setText(getString(R.string.login_phone));
        } else {
            clPhone.setVisibility(View.VISIBLE);
            clKey.setVisibility(View.VISIBLE);
            clValidateCode.setVisibility(View.VISIBLE);
            clAccount.setVisibility(View.INVISIBLE);
            clPassword.setVisibility(View.INVISIBLE);
            loginMode = 0;
            tvCutLogin.setText(getString(R.string.login_account));
        }
    }

    /**
     * 登陆
     */
    @OnClick(R.id.bt_login)
    public void login() {
        // Mode 0 sends phone and SMS code to loginBySmsCode. Mode 1 sends account and password to
        // loginByPassword. Both requests add loginmobil 1.
        if (loginMode == 0) {
            if (AppUtils.isTextEmpty(etPhone)) {
                UiUtils.showToast(getString(R.string.login_please_enter_your_mobile_phone_number));
                return;
            }
            if (PriceFormatter.isInvalidPhone(etPhone.getText().toString().trim())) {
                UiUtils.showToast(getString(R.string.login_please_enter_right_phone_number));
                return;
            }
            if (AppUtils.isTextEmpty(etVerifiCode)) {
                UiUtils.showToast(getString(R.string.login_please_enter_verifi_code));
                return;
            }
            LoadingDialog.show(this);
            String phone = AppUtils.getTrimmedText(etPhone);
            String verifiCode = AppUtils.getTrimmedText(etVerifiCode);
            ShopRepository apiClient = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new LoginSuccessObserver(presenter));
            // params is replaced with a new map before each request, so keys from an earlier
            // request never carry over.
            apiClient.params = new HashMap<>();
            apiClient.params.put("phone", phone);
            apiClient.params.put("smsCode", verifiCode);
            apiClient.params.put("loginmobil", 1);
            // subscribeOn(Schedulers.io()) runs the network call off the main thread.
            AppUtils.subscribe(apiClient.service.loginBySmsCode(apiClient.params).subscribeOn(Schedulers.io()), subscriber);
            presenter.rxManager.disposables.add(subscriber);
        } else {
            // Password mode checks only that both fields are non-empty. There is no format check
            // as in phone mode.
            if (AppUtils.isTextEmpty(etAccount)) {
                UiUtils.showToast(getString(R.string.login_please_enter_your_id));
                return;
            }
            if (AppUtils.isTextEmpty(etPassword)) {
                UiUtils.showToast(getString(R.string.login_please_enter_your_password));
                return;
            }
            LoadingDialog.show(this);
            String account = AppUtils.getTrimmedText(etAccount);
            String password = AppUtils.getTrimmedText(etPassword);
            ShopRepository apiClient = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new LoginSucceedObserver(presenter));
            apiClient.params = new HashMap<>();
            apiClient.params.put("memberaccount", account);
            apiClient.params.put("password", password);
            apiClient.params.put("loginmobil", 1);
            AppUtils.subscribe(apiClient.service.loginByPassword(apiClient.params).subscribeOn(Schedulers.io()), subscriber);
            presenter.rxManager.disposables.add(subscriber);
        }
    }

    @Override
    public void onLoginSuccess() {
        LoadingDialog.dismiss();
        UiUtils.showToast(getString(R.string.login_success));
        // MainActivity is started and this screen finished, so back does not return to login.
        MainActivity.launch(this);
        finish();
    }

    @OnClick(R.id.tv_register)
    public void gotoRegister() {
        RegisterActivity.start(this);
    }

    /**
     * 密码显示与隐藏
     */
    @OnClick(R.id.iv_password)
    public void showPaswword() {
        // Toggles between masked input (PasswordTransformationMethod) and plain text
        // (HideReturnsTransformationMethod) and swaps the eye icon. The caret is then moved back
        // after the last character.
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

    /**
     * 忘记密码
     */
    @OnClick(R.id.tv_forget_password)
    public void forgetPassword() {
        ResetPasswordActivity.start(this);
    }

    @Override
    public void onDestroy() {
        // timer is null if no code was ever sent. Cancelling it stops the countdown from updating
        // btVerifiCode after the screen is gone.
        if (verifiCodeTimer != null) {
            verifiCodeTimer.timer.cancel();
        }
        RxBus.get().unRegister(this);
        super.onDestroy();
    }

    /**
     * 微信登陆
     */
    @OnClick(R.id.iv_wx)
    public void wxLogin() {
        // If an authorization is already stored it is removed first, so each tap asks the user to
        // authorize again.
        platform = ShareSDK.getPlatform(Wechat.NAME);
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        ShareSDK.setEnableAuthTag(false);
        //设置第三方登录监听
        platform.setPlatformActionListener(new LoginPlatformActionListener(this));
        //获取用户信息
        platform.showUser(null);
    }

    /**
     * qq登陆
     */
    @OnClick(R.id.iv_qq)
    public void qqLogin() {
        // Same steps as wxLogin, using the QQ platform.
        platform = ShareSDK.getPlatform(QQ.NAME);
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        ShareSDK.setEnableAuthTag(false);
        //设置第三方登录监听
        platform.setPlatformActionListener(new LoginPlatformActionListener(this));
        //获取用户信息
        platform.showUser(null);
    }

    @Override
    public void onAuthSucceeded() {
        LoadingDialog.dismiss();
        // Any platform name other than QQ is treated as WeChat. The id and nickname come from the
        // last handleMessage.
        BindingPhoneActivity.start(this, TextUtils.equals(platform.getName(), QQ.NAME) ? QQ.NAME : Wechat.NAME, thirdPartyId, nickname);
    }

    @Subscribe(code = 1001)
    public void finishLogin() {
        finish();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj must be a String of the form id&nickname. The id is everything before the first
        // '&' and the nickname everything after it, so 'a1&Tom' gives 'a1' and 'Tom'. what 1 is QQ
        // and 2 is WeChat; any other value changes nothing.
        String userInfo = (String) msg.obj;
        switch (msg.what) {
            //QQ登陆
            case 1:
                LoadingDialog.show(this);
                thirdPartyId = userInfo.substring(0, userInfo.indexOf("&"));
                nickname = userInfo.substring(userInfo.indexOf("&") + 1);
                // The nickname is stored under a per-platform key: qq_nickname here and
                // wx_nickname for WeChat.
                SpUtils.put("qq_nickname", nickname);
                presenter.loginByOpenId(QQ.NAME, thirdPartyId);
                break;
            //微信登陆
            case 2:
                LoadingDialog.show(this);
                thirdPartyId = userInfo.substring(0, userInfo.indexOf("&"));
                nickname = userInfo.substring(userInfo.indexOf("&") + 1);
                SpUtils.put("wx_nickname", nickname);
                presenter.loginByOpenId(Wechat.NAME, thirdPartyId);
                break;
        }
        // Returning false leaves the message unhandled, so the Handler's own handleMessage also
        // runs.
        return false;
    }


}
