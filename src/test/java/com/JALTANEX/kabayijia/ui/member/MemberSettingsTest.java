/*
 * Tests the account settings screens after login: QQ unbinding, account security with WeChat
 * binding driven by sign-in system properties, and a phone change using a captcha and an SMS code
 * taken from the rule's server. It also covers push tag switching, the about-us pages and copying
 * of the feedback accounts. Results are read back from the user cached under "user_info" in
 * SpUtils and from SpUtils strings, so each check sees what the screen stored locally.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.login.ResetPasswordActivity;
import com.JALTANEX.kabayijia.ui.web.KaKaWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.log.SpUtils;

import static com.JALTANEX.kabayijia.ui.ServerRule.await;
import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberSettingsTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();

    /**
     * Casts the cached object, so a ClassCastException means something else was stored under that
     * key.
     */
    static UserInfoBean user() {
        return (UserInfoBean) SpUtils.getObject("user_info");
    }

    @Test
    public void unbindQqClearsTheBindingAndReloadsTheUser() {
        ServerRule.login("13700000000", "111111");
        // UnbindActivity reads the QQ nickname from SpUtils, so the nickname is stored before the
        // screen opens.
        SpUtils.putString("qq_nickname", "小李QQ");
        // make "2" selects QQ, the same value the account security screen passes for its QQ row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnbindActivity.class).putExtra("make", "2");
        UnbindActivity activity = Robolectric.buildActivity(UnbindActivity.class, intent).setup().get();
        assertEquals("小李QQ", activity.tvNickname.getText().toString());
        click(activity.findViewById(R.id.tv_unbind));
        assertEquals(activity.getString(R.string.setup_unbind_success), toast());
        assertTrue(activity.isFinishing());
        // After unbinding, the cached user has an empty QQ open id.
        assertEquals("", user().getQqopenid());
    }

    @Test
    public void accountSecurityShowsBindingsBindsWechatAndOpensTheOtherScreens() throws Exception {
        ServerRule.login("13700000000", "111111");
        AccountSecurityActivity activity = Robolectric.setupActivity(AccountSecurityActivity.class);
        // This account starts with QQ bound and WeChat unbound.
        assertEquals(activity.getString(R.string.setup_bound), activity.tvBindQq.getText().toString());
        assertEquals(activity.getString(R.string.setup_unbound), activity.tvBindWx.getText().toString());
        click(activity.findViewById(R.id.tv_qq));
        Intent unbind = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnbindActivity.class.getName(), unbind.getComponent().getClassName());
        assertEquals("2", unbind.getStringExtra("make"));
        click(activity.findViewById(R.id.tv_phone));
        assertEquals(UpdatePhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.tv_password));
        assertEquals(ResetPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity.findViewById(R.id.tv_wx));
        // Without the sign-in properties the first WeChat tap binds nothing, and the union id
        // stays empty.
        assertEquals("", user().getWxunionid());
        // The properties supply the sign-in result, and the finally block clears them so that
        // later tests see no sign-in account.
        System.setProperty("stub.signin.account", "wx-union-3");
        System.setProperty("stub.signin.nickname", "小李的微信");
        try {
            click(activity.findViewById(R.id.tv_wx));
            // Binding completes asynchronously, so the test waits until the cached user carries
            // the new union id.
            await(() -> "wx-union-3".equals(user().getWxunionid()));
        } finally {
            System.clearProperty("stub.signin.account");
            System.clearProperty("stub.signin.nickname");
        }
        assertEquals(activity.getString(R.string.setup_bind_success), toast());
        assertEquals(activity.getString(R.string.setup_bound), activity.tvBindWx.getText().toString());
        // The account nickname is kept and is not replaced by the sign-in nickname.
        assertEquals("电控小李", user().getNickname());
    }

    @Test
    public void changeTheBoundPhoneWithCaptchaAndSmsCode() throws Exception {
        ServerRule.login("13800000000", "123456");
        UpdatePhoneActivity activity = Robolectric.setupActivity(UpdatePhoneActivity.class);
        ServerRule.idle();
        click(activity.btVerifiCode);
        assertEquals(activity.getString(R.string.login_please_enter_your_mobile_phone_number), toast());
        // Seven digits pass the empty check but fail the format check.
        activity.etPhone.setText("1360000");
        click(activity.btVerifiCode);
        assertEquals(activity.getString(R.string.login_please_enter_right_phone_number), toast());
        activity.etPhone.setText("13600000000");
        // The captcha is looked up on the rule's server by the activity's requestId, so it matches
        // the one this screen requested.
        activity.etGraphicCode.setText(rule.server.captcha(activity.requestId));
        click(activity.btVerifiCode);
        assertEquals(activity.getString(R.string.login_send_verifi_code_success), toast());
        // A wrong SMS code leaves the cached phone number unchanged.
        activity.etVerifiCode.setText("000000");
        click(activity.btConfirm);
        assertEquals("13800000000", user().getPhone());
        activity.etVerifiCode.setText(rule.server.smsCode("13600000000"));
        click(activity.btConfirm);
        assertEquals(activity.getString(R.string.setup_update_success), toast());
        assertTrue(activity.isFinishing());
        assertEquals("13600000000", user().getPhone());
    }

    @Test
    public void pushSetupSwitchesAMessageTypeOffAndOn() {
        ServerRule.login("13800000000", "123456");
        PushSetupActivity activity = Robolectric.setupActivity(PushSetupActivity.class);
        ServerRule.idle();
        // Enabled types are stored as "&type&" pieces in the order they were switched on: turning
        // system off leaves "&activity&", and turning it back on appends it, giving
        // "&activity&&system&".
        assertEquals("&system&&activity&", SpUtils.getString("push_tag"));
        click(row(activity.rvPushMessageType, 0).findViewById(R.id.sb_default));
        assertEquals("&activity&", SpUtils.getString("push_tag"));
        click(row(activity.rvPushMessageType, 0).findViewById(R.id.sb_default));
        assertEquals("&activity&&system&", SpUtils.getString("push_tag"));
    }

    @Test
    public void aboutUsOpensItsPages() {
        AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        click(activity.findViewById(R.id.tv_privacy_clause));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(KaKaWebActivity.class.getName(), page.getComponent().getClassName());
        // Each page opens the same web activity, told apart only by its "title" and "url" extras.
        assertEquals(activity.getString(R.string.login_privacy_clause), page.getStringExtra("title"));
        click(activity.findViewById(R.id.tv_know_us));
        assertEquals(activity.getString(R.string.setup_know_us), shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        click(activity.findViewById(R.id.tv_register_protocol));
        // Only the protocol's url is checked, and only for its "back.html" ending.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("back.html"));
    }

    @Test
    public void helpAndFeedbackCopiesTheAccounts() {
        CoupleBackActivity activity = Robolectric.setupActivity(CoupleBackActivity.class);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        click(activity.findViewById(R.id.tv_fcar_gzh));
        // Each copy replaces the primary clip, so the clip holds only the last account copied.
        assertEquals(activity.getString(R.string.setup_gzh_account), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(activity.findViewById(R.id.tv_fcar_wx));
        assertEquals(activity.getString(R.string.setup_wx_account), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast names the copied account through the setup_copied format.
        assertEquals(activity.getString(R.string.setup_copied, activity.getString(R.string.setup_wx_account)), toast());
    }
}
