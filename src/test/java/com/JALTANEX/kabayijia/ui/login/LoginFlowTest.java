package com.JALTANEX.kabayijia.ui.login;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.api.ShopRepository;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.idle;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    static final String PHONE = "13800000000";
    @Rule
    public ServerRule rule = new ServerRule();

    int loginCode(String phone, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberaccount", phone);
        params.put("password", password);
        return ShopRepository.getInstance().api.loginByPassword(params).blockingFirst().getCode();
    }

    ResetPasswordActivity resetScreen() {
        ResetPasswordActivity activity = Robolectric.setupActivity(ResetPasswordActivity.class);
        idle();
        assertNotNull(activity.ivGraphicCode.getDrawable());
        return activity;
    }

    @Test
    public void resetPasswordWithCaptchaAndSmsCode() {
        ResetPasswordActivity activity = resetScreen();
        activity.etPhone.setText(PHONE);
        activity.etGraphicCode.setText(rule.server.captcha(activity.uuid));
        click(activity.btVerifiCode);
        assertEquals(activity.getString(R.string.login_send_verifi_code_success), toast());
        assertFalse(activity.btVerifiCode.isEnabled());

        activity.etVerifiCode.setText(rule.server.smsCode(PHONE));
        activity.etNewPassword.setText("abcdef");
        activity.etAffirmPassword.setText("abcdef");
        click(activity.findViewById(R.id.bt_reset_password));
        assertEquals(activity.getString(R.string.login_reset_success), toast());
        assertTrue(activity.isFinishing());
        assertEquals(200, loginCode(PHONE, "abcdef"));
    }

    @Test
    public void resetPasswordChecksTheFieldsAndTheSmsCode() {
        ResetPasswordActivity activity = resetScreen();
        click(activity.btVerifiCode);
        assertEquals(activity.getString(R.string.login_please_enter_your_mobile_phone_number), toast());
        activity.etPhone.setText("12345");
        click(activity.btVerifiCode);
        assertEquals(activity.getString(R.string.login_please_enter_right_phone_number), toast());

        activity.etPhone.setText(PHONE);
        activity.etGraphicCode.setText("x");
        activity.etVerifiCode.setText("1");
        activity.etNewPassword.setText("abcdef");
        activity.etAffirmPassword.setText("abcdeg");
        click(activity.findViewById(R.id.bt_reset_password));
        assertEquals(activity.getString(R.string.login_passwords_no_match), toast());

        activity.etAffirmPassword.setText("abcdef");
        click(activity.findViewById(R.id.bt_reset_password));
        assertFalse(activity.isFinishing());
        assertEquals(200, loginCode(PHONE, "123456"));
    }
}
