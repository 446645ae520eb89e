/*
 * Runs a phone-number change form backed by a graphic code image and an SMS code. Each image fetch
 * goes through presenter.search with a fresh random requestId, and showToast draws the returned
 * Base64 image. getValidateCode sends the phone, the typed graphic code and that requestId to
 * request an SMS code, and onLoaded then starts a countdown on the code button. The field step
 * picks what confirm does: step 1 calls switchToNewPhone to reset the form, and step 2 validates
 * and posts memberid, phone and smsCode to updatePhone. onFinish reports success and closes.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.college.view.SearchView;
import app.presenter.AttentionRefreshObserver;
import app.presenter.AttentionListObserver;
import app.presenter.SearchTask;
import app.util.UiUtils;
import app.net.callback.ResultSubscriber;
import app.log.PriceFormatter;
import app.ui.dialog.LoadingDialog;
import app.ui.CountDownController;
import app.recycler.CommonUtils;
import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.log.SpUtils;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;
import io.reactivex.schedulers.Schedulers;

public class UpdatePhoneActivity extends BaseMVPActivity<SearchTask> implements SearchView {
    @BindView(R.id.iv_graphic_code)
    public ImageView ivGraphicCode;
    @BindView(R.id.tx_phone_number)
    public TextView txPhoneNumber;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_graphic_code)
    public EditText etGraphicCode;
    @BindView(R.id.et_verifi_code)
    public EditText etVerifiCode;
    @BindView(R.id.bt_verifi_code)
    public Button btVerifiCode;
    @BindView(R.id.bt_confirm)
    public Button btConfirm;
    /**
     * 1 means confirming moves to the new-number form, and 2 means confirming submits the change;
     * initView and switchToNewPhone both set it to 2.
     */
    public int step = 1;
    public CountDownController countDownHelper;
    /**
     * Replaced on every refresh, so getValidateCode always sends the id of the most recent search
     * call.
     */
    public String requestId;

    public static void start(Activity activity, String phone) {
        Intent intent = new Intent(activity, UpdatePhoneActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    @Override
    public void readIntentData() {
        super.readIntentData();
        getIntent().getStringExtra("phone");
        // The first graphic code is requested as soon as the intent data is read.
        requestId = generateRequestId();
        presenter.search(requestId);
    }

    /**
     * 生成随机字符串
     */
    public final String generateRequestId() {
        // Removing the hyphens from the 36-character UUID text leaves 32 hex digits, e.g.
        // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
        UUID uuid = UUID.randomUUID();
        String requestId = uuid.toString().replaceAll("-", "");
        return requestId;
    }

    @Override
    public void showToast(String str) {//用于显示验证码
        // Base64.decode throws IllegalArgumentException on malformed input; if the bytes are not a
        // decodable image, decodeByteArray returns null and the ImageView is left empty.
        byte[] decode = Base64.decode(str, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        ivGraphicCode.setImageBitmap(bitmap);
    }

    @Override
    public void onLoaded() {//获取验证码成功
        LoadingDialog.dismiss();
        UiUtils.show(getString(R.string.login_send_verifi_code_success));
        // The countdown helper is built once, on the first successful request, and restarted on
        // each later one.
        if (null == countDownHelper) {
            countDownHelper = new CountDownController(btVerifiCode, getString(R.string.login_send_verifi_code), 60, 1);
        }
        countDownHelper.start();
    }

    @OnClick(R.id.tv_cancel)
    public void finishAct() {
        finish();
    }

    @OnClick(R.id.bt_verifi_code)
    public void getValidateCode() {
        // The checks run in order (phone present, phone format, graphic code present), and the
        // first failure shows its message and returns before the dialog or any request.
        if (CommonUtils.isTextEmpty(etPhone)) {
            UiUtils.show(getString(R.string.login_please_enter_your_mobile_phone_number));
            return;
        }
        if (PriceFormatter.isNotPhoneNumber(etPhone.getText().toString().trim())) {
            UiUtils.show(getString(R.string.login_please_enter_right_phone_number));
            return;
        }
        if (CommonUtils.isTextEmpty(etGraphicCode)) {
            UiUtils.show(getString(R.string.login_please_enter_graphic_code));
            return;
        }
        LoadingDialog.show(this);
        String phone = CommonUtils.getTrimmedText(etPhone);
        String graphicCode = CommonUtils.getTrimmedText(etGraphicCode);
        ServiceHolder serviceHolder = presenter.serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new AttentionRefreshObserver(presenter));
        // Sends the requestId of the most recently requested image; tapping the image replaces it.
        repository.verifyMobile(requestId, phone, graphicCode, subscriber);
        serviceHolder.disposables.add(subscriber);
    }

    @Override
    public void onFinish() {
        // Shows the success text, closes the loading dialog and leaves the screen.
        UiUtils.show(getString(R.string.setup_update_success));
        LoadingDialog.dismiss();
        finish();
    }

    @OnClick(R.id.iv_graphic_code)
    public void refreshGraphicCode() {
        // A new id and a new image are requested, so any graphic code typed earlier belongs to the
        // old image.
        requestId = generateRequestId();
        presenter.search(requestId);
    }

    @OnClick(R.id.bt_confirm)
    public void submit() {
        if (step == 1) {
            // step 1 switches the form over to entering the new phone number
            LoadingDialog.show(this);
            // Goes through the presenter's view to switchToNewPhone, which dismisses this dialog
            // again.
            presenter.view.switchToNewPhone();
        } else if (step == 2) {
            // Same validation as getValidateCode, except the SMS code is checked in place of the
            // graphic code.
            if (CommonUtils.isTextEmpty(etPhone)) {
                UiUtils.show(getString(R.string.login_please_enter_your_mobile_phone_number));
                return;
            }
            if (PriceFormatter.isNotPhoneNumber(etPhone.getText().toString().trim())) {
                UiUtils.show(getString(R.string.login_please_enter_right_phone_number));
                return;
            }
            if (CommonUtils.isTextEmpty(etVerifiCode)) {
                UiUtils.show(getString(R.string.login_please_enter_verifi_code));
                return;
            }
            LoadingDialog.show(this);
            String smsCode = CommonUtils.getTrimmedText(etVerifiCode);
            String phone = CommonUtils.getTrimmedText(etPhone);
            ServiceHolder serviceHolder = presenter.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new AttentionListObserver(presenter));
            // The params map lives on the shared ShopRepository instance and is replaced with a
            // new one for this request.
            repository.params = new HashMap<>();
            // Objects.requireNonNull throws NullPointerException if no "user_info" object is
            // stored, before any request is sent.
            repository.params.put("memberid", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
            repository.params.put("phone", phone);
            repository.params.put("smsCode", smsCode);
            // Subscribing on the io scheduler runs the network call off the main thread.
            CommonUtils.subscribe(repository.api.updatePhone(repository.params).subscribeOn(Schedulers.io()), subscriber);
            serviceHolder.disposables.add(subscriber);
        }
    }

    @Override
    public void switchToNewPhone() {
        LoadingDialog.dismiss();
        step = 2;
        // Resets the whole form for the new number: fields are emptied, phone is made editable,
        // the labels change, and the code button is restored with its countdown cancelled.
        txPhoneNumber.setText(getString(R.string.setup_new_phone));
        etPhone.setText("");
        etGraphicCode.setText("");
        etVerifiCode.setText("");
        etPhone.setEnabled(true);
        btConfirm.setText(getString(R.string.setup_submit_update));
        // Requires countDownHelper to exist, which onLoaded creates on the first successful code
        // request.
        countDownHelper.timer.cancel();
        btVerifiCode.setEnabled(true);
        btVerifiCode.setText(getString(R.string.login_send_verifi_code));
        // A new id and image are requested because the old image belongs to the previous stage.
        requestId = generateRequestId();
        presenter.search(requestId);
    }

    @Override
    public SearchTask createPresenter() {
        return new SearchTask();
    }

    @Override
    public void onDestroy() {
        // Cancels a running countdown before the activity goes away; no helper exists if no code
        // was ever sent.
        if (null != countDownHelper)
            countDownHelper.timer.cancel();
        super.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // step is set to 2 here, so the form opens on the new-number stage and confirming submits
        // the change.
        step = 2;
        txPhoneNumber.setText(getString(R.string.setup_new_phone));
        btConfirm.setText(getString(R.string.setup_submit_update));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
    }
}
