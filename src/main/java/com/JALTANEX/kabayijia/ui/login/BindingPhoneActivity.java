/*
 * Links a phone number to an account from a third-party sign-in, whose id, type and nickname
 * arrive as intent extras. A random graphic-code id is sent to the presenter to load an image
 * code, and Base64 text is decoded into the image view. The phone and the typed image code then
 * request an SMS code, and the phone, SMS code and third-party id finally bind the account. Both
 * requests go through ShopRepository, with subscribers added to the presenter's disposables. The
 * overridden FeedbackView methods close the loading dialog, start the resend countdown or open the
 * main screen.
 */
package com.JALTANEX.kabayijia.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.main.MainActivity;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.log.PriceFormatter;
import app.ui.CountDownController;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;
import app.api.ShopRepository;
import app.college.view.FeedbackView;
import app.presenter.CarModelPresenter;
import app.presenter.LoginSuccessCallback;
import app.presenter.AccountRefreshCallback;
import app.recycler.CommonUtils;

import java.util.HashMap;
import java.util.UUID;
import io.reactivex.schedulers.Schedulers;

public class BindingPhoneActivity extends BaseMVPActivity<CarModelPresenter> implements FeedbackView {

    @BindView(R.id.iv_graphic_code)
    public ImageView ivGraphicCode;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_graphic_code)
    public EditText etGraphicCode;
    @BindView(R.id.et_verifi_code)
    public EditText etVerifiCode;
    @BindView(R.id.bt_verifi_code)
    public Button btVerifiCode;

    /**
     * Created on first use in onLoaded, reused afterwards, and cancelled in onDestroy.
     */
    public CountDownController countDownTimer;
    /**
     * Id of the image code last requested; it is regenerated on every refresh and sent with the
     * SMS code request.
     */
    public String graphicCodeId;
    /**
     * Holds either a QQ open id or a WeChat union id, depending on loginType, as chosen in login.
     */
    public String thirdPartyId;
    public String loginType;
    public String nickname;

    public static void start(Activity activity, String type, String id, String nickname) {
        Intent intent = new Intent(activity, BindingPhoneActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("nickname", nickname);
        activity.startActivity(intent);
    }

    @Override
    public void showToast(String message) {
        // The message is treated as Base64 image bytes, and decodeByteArray returns null when
        // those bytes are not an image.
        byte[] decodedString = Base64.decode(message, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        ivGraphicCode.setImageBitmap(decodedByte);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initData() {
        super.initData();
        thirdPartyId = getIntent().getStringExtra("id");
        loginType = getIntent().getStringExtra("type");
        nickname = getIntent().getStringExtra("nickname");
        // A random UUID with its dashes removed gives a 32-character hex id.
        graphicCodeId = UUID.randomUUID().toString().replaceAll("-", "");
        // The image for this id is requested here, so the id and the image asked for stay paired.
        presenter.loadCarModel(graphicCodeId);
    }

    @OnClick(R.id.iv_graphic_code)
    public void refreshGraphicCode() {
        // A fresh id is made on each tap, so the id later sent with the SMS request always belongs
        // to the image requested last.
        graphicCodeId = UUID.randomUUID().toString().replaceAll("-", "");
        presenter.loadCarModel(graphicCodeId);
    }

    @OnClick(R.id.bt_verifi_code)
    public void getValidateCode() {
        // The checks run in order: phone present, phone format, then image code present. The first
        // failure shows its message and stops.
        if (CommonUtils.isEmpty(etPhone)) {
            UiUtils.showToast(getString(R.string.login_please_enter_your_mobile_phone_number));
            return;
        }
        String s = etPhone.getText().toString().trim();
        if (PriceFormatter.isNotPhoneNumber(s)) {
            UiUtils.showToast(getString(R.string.login_please_enter_right_phone_number));
            return;
        }
        if (CommonUtils.isEmpty(etGraphicCode)) {
            UiUtils.showToast(getString(R.string.login_please_enter_graphic_code));
            return;
        }
        // On success, onLoaded closes this dialog.
        LoadingDialog.show(this);
        CarModelPresenter presenter = this.presenter;
        String graphicCodeId = this.graphicCodeId;
        String phone = CommonUtils.getText(etPhone);
        String graphicCode = CommonUtils.getText(etGraphicCode);
        ServiceHolder rxManager = presenter.rxManager;
        ShopRepository httpManager = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new AccountRefreshCallback(presenter));
        httpManager.verifyMobile(graphicCodeId, phone, graphicCode, subscriber);
        // The subscriber joins the presenter's disposables so it can be disposed together with the
        // presenter's other requests.
        rxManager.disposables.add(subscriber);
    }

    @Override
    public void onLoaded() {
        LoadingDialog.dismiss();
        UiUtils.showToast(getString(R.string.login_send_verifi_code_success));
        // The countdown is built once with the button and its label, then restarted on each
        // successful send.
        if (countDownTimer == null) {
            countDownTimer = new CountDownController(btVerifiCode, getString(R.string.login_send_verifi_code), 60, 1);
        }
        countDownTimer.start();
    }

    @OnClick(R.id.bt_confirm)
    public void login() {
        if (CommonUtils.isEmpty(etPhone)) {
            UiUtils.showToast(getString(R.string.login_please_enter_your_mobile_phone_number));
            return;
        }
        String s = etPhone.getText().toString().trim();
        if (PriceFormatter.isNotPhoneNumber(s)) {
            UiUtils.showToast(getString(R.string.login_please_enter_right_phone_number));
            return;
        }
        // Unlike getValidateCode, this path does not check the image code; only the SMS code must
        // be non-empty.
        if (CommonUtils.isEmpty(etVerifiCode)) {
            UiUtils.showToast(getString(R.string.login_please_enter_verifi_code));
            return;
        }
        LoadingDialog.show(this);
        CarModelPresenter presenter = this.presenter;
        String smsCode = CommonUtils.getText(etVerifiCode);
        String phone = CommonUtils.getText(etPhone);
        String thirdPartyId = this.thirdPartyId;
        String loginType = this.loginType;
        String nickname = this.nickname;
        ServiceHolder rxManager = presenter.rxManager;
        ShopRepository httpManager = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new LoginSuccessCallback(presenter));
        // A fresh map on each call keeps a qqopenid or wxunionid from an earlier attempt out of
        // this request.
        httpManager.params = new HashMap<>();
        httpManager.params.put("smsCode", smsCode);
        httpManager.params.put("phone", phone);
        httpManager.params.put("nickname", nickname);
        //QQ登录绑定openid，其余绑定微信unionid
        if (TextUtils.equals(loginType, QQ.NAME)) {
            // TextUtils.equals is null-safe, so a missing type falls through to the wxunionid
            // branch.
            httpManager.params.put("qqopenid", thirdPartyId);
        } else {
            httpManager.params.put("wxunionid", thirdPartyId);
        }
        // The bind call is subscribed on the io scheduler and delivered to the subscriber that
        // wraps LoginSuccessCallback.
        CommonUtils.subscribe(httpManager.apiService.bindPhone(httpManager.params).subscribeOn(Schedulers.io()), subscriber);
        rxManager.disposables.add(subscriber);
    }

    @Override
    public void onFinish() {
        UiUtils.showToast(getString(R.string.login_success));
        LoadingDialog.dismiss();
        // The main screen is started before finish, so this screen leaves the back stack once
        // binding completes.
        MainActivity.launch((Activity) this);
        finish();
    }

    @Override
    public void onDestroy() {
        // The countdown's timer is cancelled before super.onDestroy so it stops driving the button
        // of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public CarModelPresenter createPresenter() {
        return new CarModelPresenter();
    }
}
