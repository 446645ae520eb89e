/*
 * Runs a password-reset screen: it shows a server-supplied image code, requests an SMS code for a
 * phone number and then submits the new password. A random hyphen-free id is created when data
 * loads and again on each tap of the image, and the presenter fetches the image for that id. The
 * same id is sent with the SMS-code request, so the request always refers to the image currently
 * shown. Results come back through the GalleryView callbacks: showToast draws the image, onLoaded
 * starts the resend countdown and onDismiss closes the screen after a reset.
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

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.college.view.GalleryView;
import app.presenter.VerifyMobileObserver;
import app.presenter.LoadFinishObserver;
import app.presenter.SearchPresenter;
import app.util.UiUtils;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.log.Logger;
import app.log.PriceFormatter;
import app.ui.dialog.LoadingDialog;
import app.ui.CountDownController;
import app.recycler.CommonUtils;
import app.api.ShopRepository;

import java.util.HashMap;
import java.util.UUID;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordActivity extends BaseMVPActivity<SearchPresenter> implements GalleryView {
    @BindView(R.id.iv_graphic_code)
    public ImageView ivGraphicCode;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_graphic_code)
    public EditText etGraphicCode;
    @BindView(R.id.et_verifi_code)
    public EditText etVerifiCode;
    @BindView(R.id.et_new_password)
    public EditText etNewPassword;
    @BindView(R.id.et_affirm_password)
    public EditText etAffirmPassword;
    @BindView(R.id.bt_verifi_code)
    public Button btVerifiCode;
    public CountDownController countDownTimer;
    /**
     * Id of the image code currently shown; it is replaced on every refresh, so an SMS request
     * uses the latest one.
     */
    public String uuid;
    /**
     * Phone number passed by startWithPhone; it stays null when the screen is opened with start.
     */
    public String phone;

    public static void start(Activity context) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        context.startActivity(intent);
    }

    public static void startWithPhone(Activity context,String phone) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phone");
        }
        // The UUID's 36-character text is logged, then its four hyphens are removed, leaving 32
        // hex digits as the id sent to the server.
        uuid = UUID.randomUUID().toString();
        Logger.debug(uuid);
        uuid = uuid.replaceAll("-", "");
        presenter.searchProblems(uuid);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The field is filled and disabled only when a phone number was passed, so that number
        // cannot be changed here; with no extra the field stays empty and editable.
        if (!TextUtils.isEmpty(phone))
        {
            etPhone.setText(phone);
            etPhone.setEnabled(false);
        }
    }

    @OnClick(R.id.iv_graphic_code)
    public void refreshGraphicCode() {
        // Each tap makes a new id, so the previous image code no longer matches what is sent with
        // the next SMS request.
        uuid = UUID.randomUUID().toString();
        Logger.debug(uuid);
        uuid = uuid.replaceAll("-", "");
        presenter.searchProblems(uuid);
    }

    @Override
    public void showToast(String data) {
        // The incoming text is Base64 image data; it is decoded to bytes, turned into a bitmap and
        // shown as the image code.
        byte[] decode = Base64.decode(data, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        ivGraphicCode.setImageBitmap(bitmap);
    }

    @OnClick(R.id.bt_verifi_code)
    public void getValidateCode() {
        // The checks run in this order and stop at the first failure with a toast: empty phone,
        // phone rejected by isWrongPhoneNumber, then empty image code.
        if (CommonUtils.isTextEmpty(etPhone)) {
            UiUtils.show(getString(R.string.login_please_enter_your_mobile_phone_number));
            return;
        } else if (PriceFormatter.isWrongPhoneNumber(etPhone.getText().toString().trim())) {
            UiUtils.show(getString(R.string.login_please_enter_right_phone_number));
            return;
        } else if (CommonUtils.isTextEmpty(etGraphicCode)) {
            UiUtils.show(getString(R.string.login_please_enter_graphic_code));
            return;
        }
        // The loading dialog stays visible until onLoaded dismisses it.
        LoadingDialog.show(this);
        SearchPresenter presenter = this.presenter;
        String mobile = CommonUtils.getTrimmedText(etPhone);
        String graphicCode = CommonUtils.getTrimmedText(etGraphicCode);
        ServiceHolder rxManager = presenter.rxManager;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new VerifyMobileObserver(presenter));
        // The image code is sent together with uuid, pairing the typed answer with the image that
        // was shown.
        repository.verifyMobile(uuid, mobile, graphicCode, subscriber);
        rxManager.disposables.add(subscriber);
    }

    @Override
    public void onLoaded() {
        LoadingDialog.dismiss();
        UiUtils.show(getString(R.string.login_send_verifi_code_success));
        // The countdown controller is created on the first successful send and reused after that;
        // it takes the button, the button's label text and the values 60 and 1.
        if (countDownTimer == null) {
            countDownTimer = new CountDownController(btVerifiCode, getString(R.string.login_send_verifi_code)
                    , 60, 1);
        }
        countDownTimer.start();
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.bt_reset_password)
    public void register() {
        // Validation stops at the first failing field, checking phone, image code, SMS code, both
        // password fields and then whether the two passwords agree.
        if (CommonUtils.isTextEmpty(etPhone)) {
            UiUtils.show(getString(R.string.login_please_enter_your_mobile_phone_number));
            return;
        } else if (PriceFormatter.isWrongPhoneNumber(etPhone.getText().toString().trim())) {
            UiUtils.show(getString(R.string.login_please_enter_right_phone_number));
            return;
        } else if (CommonUtils.isTextEmpty(etGraphicCode)) {
            UiUtils.show(getString(R.string.login_please_enter_graphic_code));
            return;
        } else if (CommonUtils.isTextEmpty(etVerifiCode)) {
            UiUtils.show(getString(R.string.login_please_enter_verifi_code));
            return;
        } else if (CommonUtils.isTextEmpty(etNewPassword)) {
            UiUtils.show(getString(R.string.login_please_enter_your_new_password));
            return;
        } else if (CommonUtils.isTextEmpty(etAffirmPassword)) {
            UiUtils.show(getString(R.string.login_please_enter_your_new_password_again));
            return;
        } else if (!TextUtils.equals(CommonUtils.getTrimmedText(etNewPassword), etAffirmPassword.getText().toString().trim())) {
            UiUtils.show(getString(R.string.login_passwords_no_match));
            return;
        }
        LoadingDialog.show(this);
        SearchPresenter presenter = this.presenter;
        String mobile = CommonUtils.getTrimmedText(etPhone);
        String password = CommonUtils.getTrimmedText(etAffirmPassword);
        String smsCode = CommonUtils.getTrimmedText(etVerifiCode);
        ServiceHolder rxManager = presenter.rxManager;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new LoadFinishObserver(presenter));
        // The request body is built in the repository's shared parameter map
        repository.params = new HashMap<>();
        repository.params.put("mobil", mobile);
        repository.params.put("password", password);
        repository.params.put("smsCode", smsCode);
        // The reset call is subscribed on the io scheduler through CommonUtils.subscribe, and its
        // subscriber reports to a LoadFinishObserver; like the SMS request, it is added to the
        // presenter's disposables.
        CommonUtils.subscribe(repository.service.resetPassword(repository.params).subscribeOn(Schedulers.io()), subscriber);
        rxManager.disposables.add(subscriber);
    }

    @Override
    public void onDismiss() {
        // Closes the loading dialog opened by register, shows the success message and finishes the
        // activity.
        LoadingDialog.dismiss();
        UiUtils.show(R.string.login_reset_success);
        finish();
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }
}
