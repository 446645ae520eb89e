/*
 * Drives the login, third-party sign-in, registration and password-reset screens under Robolectric
 * against the server held by ServerRule, and reads the captcha and SMS answers from that server so
 * every code typed in is one the server accepts. Most tests open a screen with login() or
 * resetScreen(), which wait for the graphic captcha to load. They then fill fields, click, and
 * check the toast, the next started intent and the stored prefs; assertLoggedIn holds the checks
 * shared by the successful logins. Afterwards loginCode confirms server-side changes by calling
 * the password-login API directly. A system property selects the third-party account the sign-in
 * step reports, and it is cleared after each test.
 */
package com.JALTANEX.kabayijia.ui.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.main.MainActivity;
import com.JALTANEX.kabayijia.ui.web.KaKaWebActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.log.SpUtils;
import cn.sharesdk.wechat.friends.Wechat;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.idle;
import static com.JALTANEX.kabayijia.ui.ServerRule.next;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * Seed account used across these tests: password 123456 logs it in as member "1", and the
     * reset tests change or keep that password.
     */
    static final String PHONE = "13800000000";
    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void signOut() {
        // System properties are JVM-wide, so a sign-in account set by one test would otherwise
        // leak into the tests that run after it.
        System.clearProperty("stub.signin.account");
    }

    /**
     * Bypasses the UI and blocks on the first emission of the login call; the tests compare the
     * returned code with 200 to prove which password the server now accepts.
     */
    int loginCode(String phone, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberaccount", phone);
        params.put("password", password);
        return ServerRule.api().loginByPassword(params).blockingFirst().getCode();
    }

    /**
     * Shared by the tests in this file and static so other classes can reuse it. Draining the
     * looper lets the captcha request finish, and the drawable assertion guarantees captchaToken
     * is set before a test asks the server for its answer.
     */
    static LoginActivity login() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        idle();
        assertNotNull(activity.ivGraphicCode.getDrawable());
        return activity;
    }

    /**
     * Success means all of these together: the success toast, MainActivity as the next started
     * screen, the login screen finishing, and the prefs holding is_login=true and the expected
     * user_id.
     */
    static void assertLoggedIn(LoginActivity activity, String memberId) {
        assertEquals(activity.getString(R.string.login_success), toast());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(SpUtils.getBoolean("is_login", false));
        assertEquals(memberId, SpUtils.getString("user_id"));
    }

    @Test
    public void smsLoginAfterTheGraphicCode() {
        LoginActivity activity = login();
        // With the phone field still empty, the send-code button must stop at the phone prompt
        // instead of sending a request.
        click(activity.btVerifiCode);
        assertEquals(activity.getString(R.string.login_please_enter_your_mobile_phone_number), toast());
        // Tapping the captcha image must fetch a new token; the answer typed below is looked up
        // for the current token, so an answer for the old token would fail.
        String shown = activity.captchaToken;
        click(activity.ivGraphicCode);
        assertNotEquals(shown, activity.captchaToken);
        activity.etPhone.setText(PHONE);
        activity.etGraphicCode.setText(rule.server.captcha(activity.captchaToken));
        click(activity.btVerifiCode);
        assertEquals(activity.getString(R.string.login_send_verifi_code_success), toast());
        // The SMS code is read from the server for PHONE after a send reported success, so it
        // matches what the server expects at login.
        activity.etVerifiCode.setText(rule.server.smsCode(PHONE));
        click(activity.findViewById(R.id.bt_login));
        assertLoggedIn(activity, "1");
    }

    @Test
    public void accountAndPasswordLogin() {
        LoginActivity activity = login();
        // The account/password panel starts hidden behind the phone/SMS panel, and tvCutLogin
        // swaps which one is visible.
        assertEquals(View.INVISIBLE, activity.clAccount.getVisibility());
        click(activity.tvCutLogin);
        assertEquals(View.VISIBLE, activity.clAccount.getVisibility());
        assertEquals(View.INVISIBLE, activity.clPhone.getVisibility());
        // Submitting the account panel with empty fields must stop at the account prompt.
        click(activity.findViewById(R.id.bt_login));
        assertEquals(activity.getString(R.string.login_please_enter_your_id), toast());
        activity.etAccount.setText(PHONE);
        // A wrong password must neither finish the screen nor set is_login, so the later success
        // shows that only the correct password works.
        activity.etPassword.setText("000000");
        click(activity.findViewById(R.id.bt_login));
        assertFalse(activity.isFinishing());
        assertFalse(SpUtils.getBoolean("is_login", false));
        // Tapping the eye icon switches the field to HideReturnsTransformationMethod, which shows
        // the password as plain text.
        click(activity.ivPassword);
        assertTrue(activity.etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        activity.etPassword.setText("123456");
        click(activity.findViewById(R.id.bt_login));
        assertLoggedIn(activity, "1");
    }

    @Test
    public void weChatAndQqLogin() {
        // The property must be set before login() so the WeChat tap reports this account, which
        // the server maps to member "2".
        System.setProperty("stub.signin.account", "wx-union-2");
        LoginActivity activity = login();
        click(activity.findViewById(R.id.iv_wx));
        assertLoggedIn(activity, "2");
        // The QQ run needs a fresh screen because the first one has already finished after its
        // successful login.
        System.setProperty("stub.signin.account", "qq-open-3");
        activity = login();
        click(activity.findViewById(R.id.iv_qq));
        assertLoggedIn(activity, "3");
    }

    @Test
    public void firstWeChatLoginBindsAPhone() {
        // An account with no member behind it: the WeChat tap does not log in but starts the
        // phone-binding screen, passing the platform name as the "type" extra.
        System.setProperty("stub.signin.account", "wx-new");
        LoginActivity activity = login();
        click(activity.findViewById(R.id.iv_wx));
        Intent intent = next();
        assertEquals(Wechat.NAME, intent.getStringExtra("type"));
        BindingPhoneActivity bind = ServerRule.open(BindingPhoneActivity.class, intent);
        assertNotNull(bind.ivGraphicCode.getDrawable());
        bind.etPhone.setText("13600000000");
        // The binding screen keeps its captcha token in graphicCodeId, so the answer is looked up
        // by that field.
        bind.etGraphicCode.setText(rule.server.captcha(bind.graphicCodeId));
        click(bind.btVerifiCode);
        assertEquals(bind.getString(R.string.login_send_verifi_code_success), toast());
        bind.etVerifiCode.setText(rule.server.smsCode("13600000000"));
        // Confirming the binding goes straight to MainActivity and finishes the binding screen.
        click(bind.findViewById(R.id.bt_confirm));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(bind.isFinishing());

        // A second WeChat tap with the same account must now log in directly, because the account
        // is bound to a member.
        activity = login();
        click(activity.findViewById(R.id.iv_wx));
        assertLoggedIn(activity, SpUtils.getString("user_id"));
    }

    @Test
    public void registerWithAnInvitationCode() {
        LoginActivity activity = login();
        // Registration is reached from the login screen and opened from the intent the tap
        // started.
        click(activity.findViewById(R.id.tv_register));
        RegisterActivity register = ServerRule.open(RegisterActivity.class, next());
        // The empty form must stop at the phone prompt before any other check.
        click(register.findViewById(R.id.bt_register));
        assertEquals(register.getString(R.string.login_please_enter_your_mobile_phone_number), toast());
        register.etPhone.setText("13600000001");
        register.etGraphicCode.setText(rule.server.captcha(register.captchaToken));
        click(register.btVerifiCode);
        register.etVerifiCode.setText(rule.server.smsCode("13600000001"));
        register.etPassword.setText("pw1234");
        // Invitation code "999" is rejected and the screen stays open; "1" is accepted on the next
        // submit.
        register.etInvitation.setText("999");
        click(register.findViewById(R.id.bt_register));
        assertFalse(register.isFinishing());
        register.etInvitation.setText("1");
        click(register.findViewById(R.id.bt_register));
        assertEquals(register.getString(R.string.register_success), toast());
        // A successful registration finishes the login screen as well as opening MainActivity, and
        // the new credentials then log in on the server with code 200.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(200, loginCode("13600000001", "pw1234"));
    }

    @Test
    public void registerScreenOpensThePrivacyClauseAndProtocol() {
        // Set up directly, without the captcha wait, because only the two link taps are checked
        // here.
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        click(register.findViewById(R.id.tv_privacy_clause));
        Intent page = next();
        assertEquals(KaKaWebActivity.class.getName(), page.getComponent().getClassName());
        // Each link opens KaKaWebActivity, and the two pages are told apart only by their "title"
        // extra.
        assertEquals("隐私条款", page.getStringExtra("title"));
        click(register.findViewById(R.id.tv_register_protocol));
        assertEquals("注册协议", next().getStringExtra("title"));
    }

    /**
     * Same pattern as login(): wait for the captcha image so that uuid holds the token the server
     * expects an answer for.
     */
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
        // A successful send disables the send-code button.
        assertFalse(activity.btVerifiCode.isEnabled());

        activity.etVerifiCode.setText(rule.server.smsCode(PHONE));
        activity.etNewPassword.setText("abcdef");
        activity.etAffirmPassword.setText("abcdef");
        click(activity.findViewById(R.id.bt_reset_password));
        assertEquals(activity.getString(R.string.login_reset_success), toast());
        assertTrue(activity.isFinishing());
        // The reset is proven on the server: the new password now logs in with code 200.
        assertEquals(200, loginCode(PHONE, "abcdef"));
    }

    @Test
    public void resetPasswordChecksTheFieldsAndTheSmsCode() {
        ResetPasswordActivity activity = resetScreen();
        // The checks run in order: an empty phone gives the phone prompt, and a malformed number
        // such as "12345" gives the wrong-number message.
        click(activity.btVerifiCode);
        assertEquals(activity.getString(R.string.login_please_enter_your_mobile_phone_number), toast());
        activity.etPhone.setText("12345");
        click(activity.btVerifiCode);
        assertEquals(activity.getString(R.string.login_please_enter_right_phone_number), toast());

        activity.etPhone.setText(PHONE);
        activity.etGraphicCode.setText("x");
        activity.etVerifiCode.setText("1");
        activity.etNewPassword.setText("abcdef");
        // "abcdef" against "abcdeg" differs in the last character, which must be enough to stop
        // the reset with the mismatch message.
        activity.etAffirmPassword.setText("abcdeg");
        click(activity.findViewById(R.id.bt_reset_password));
        assertEquals(activity.getString(R.string.login_passwords_no_match), toast());

        // With matching passwords but made-up captcha "x" and SMS code "1", the server must
        // refuse: the screen stays open and the old password 123456 still logs in.
        activity.etAffirmPassword.setText("abcdef");
        click(activity.findViewById(R.id.bt_reset_password));
        assertFalse(activity.isFinishing());
        assertEquals(200, loginCode(PHONE, "123456"));
    }
}
