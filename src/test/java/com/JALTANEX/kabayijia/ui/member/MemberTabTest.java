/*
 * Drives MemberFragment inside MainActivity and the SetupActivity screen under Robolectric with
 * ServerRule, checking what each screen shows for two accounts and which activity each control
 * starts. Tab tests go through memberTab(), which logs in before MainActivity is created and taps
 * the member tab. They then read started activities through opens() on the same MainActivity
 * shadow. The payment tests tap a price row and the Alipay option, then poll with await() until
 * the expected toast appears.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.community.MineDomainActivity;
import com.JALTANEX.kabayijia.ui.kcenter.ExchangeRecordActivity;
import com.JALTANEX.kabayijia.ui.kcenter.KCenterActivity;
import com.JALTANEX.kabayijia.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.JALTANEX.kabayijia.ui.ServerRule.await;
import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberTabTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();
    MainActivity main;

    /**
     * Login must come before the activity is built, since what the tab shows depends on the
     * account. findFragmentByTag gives null when no fragment has that tag, and the cast passes the
     * null on.
     */
    MemberFragment memberTab(String phone, String password) {
        ServerRule.login(phone, password);
        main = Robolectric.setupActivity(MainActivity.class);
        ServerRule.idle();
        click(main.bottomBar.getChildAt(2));
        return (MemberFragment) main.getSupportFragmentManager().findFragmentByTag(MemberFragment.class.getName());
    }

    /**
     * Robolectric's getNextStartedActivity removes the oldest recorded Intent and returns null
     * when none is left. Each call must therefore follow a click that started an activity, or the
     * chain throws NullPointerException.
     */
    String opens(MemberFragment member, int id) {
        click(member.rootView.findViewById(id));
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void profileVipStateAndMenu() {
        MemberFragment member = memberTab("13800000000", "123456");
        assertTrue(member.tvVipName.getText().toString().contains("测试用户"));
        assertEquals(View.VISIBLE, member.rvVipPrice.getVisibility());
        assertEquals(2, member.vipPrices.size());
        // The first account gets this dialog as soon as the tab opens, without any click, and its
        // message must equal member_free_upgrade.
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.member_free_upgrade), ((TextView) upgrade.findViewById(R.id.tv_message)).getText().toString());
        click(upgrade.findViewById(R.id.tv_dredge));
        // Consuming this Intent here keeps it from being read by the first opens() below, which
        // would otherwise get FreeUpgradeVipActivity instead of MineCollectActivity.
        assertEquals(FreeUpgradeVipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertEquals(MineCollectActivity.class.getName(), opens(member, R.id.tv_collect));
        assertEquals(MinePurchasedActivity.class.getName(), opens(member, R.id.tv_already_bought));
        assertEquals(MineMessageActivity.class.getName(), opens(member, R.id.tv_message));
        assertEquals(KCenterActivity.class.getName(), opens(member, R.id.tv_kcenter));
        assertEquals(ExchangeRecordActivity.class.getName(), opens(member, R.id.tv_coin_record));
        assertEquals(ExchangeRecordActivity.class.getName(), opens(member, R.id.tv_exchange_record));
        assertEquals(MineDomainActivity.class.getName(), opens(member, R.id.tv_member_community));
        assertEquals(MemberInterestsActivity.class.getName(), opens(member, R.id.tv_member_interests));
        assertEquals(SetupActivity.class.getName(), opens(member, R.id.tv_setup));
        assertEquals(FreeUpgradeVipActivity.class.getName(), opens(member, R.id.iv_purikura));
    }

    @Test
    public void aVipMemberSeesTheExpiryAndNoPrices() {
        MemberFragment member = memberTab("13900000000", "654321");
        assertTrue(member.tvVipTime.getText().toString().endsWith("2099-12-31到期"));
        assertEquals(View.GONE, member.rvVipPrice.getVisibility());
    }

    @Test
    public void buyVipFromThePriceListAlipayAnswersCancelled() throws Exception {
        MemberFragment member = memberTab("13800000000", "123456");
        // Position 1 is the second and last of the two prices, and the asserts below tie it to a
        // payAmount of 29.0.
        click(row(member.rvVipPrice, 1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_alipay));
        // Without the PaidTask shadow, the Alipay step in this test ends with the sys_user_cancel
        // toast. payType and payAmount still hold the chosen option and price.
        await(() -> main.getString(R.string.sys_user_cancel).equals(toast()));
        assertEquals(1, member.payType);
        assertEquals(29.0, member.payAmount, 0);
    }

    @Test
    @Config(shadows = ServerRule.PaidTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void aPaidVipOrderFromTheTabOpensThePaySuccessPage() throws Exception {
        MemberFragment member = memberTab("13800000000", "123456");
        click(row(member.rvVipPrice, 1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_alipay));
        await(() -> main.getString(R.string.sys_pay_success).equals(toast()));
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, member.rvVipPrice.getVisibility());
    }

    @Test
    public void checkForUpdatesShowsTheServersRelease() throws Exception {
        ServerRule.login("13800000000", "123456");
        SetupActivity setup = Robolectric.setupActivity(SetupActivity.class);
        assertEquals("1.0", setup.tvVersionName.getText().toString());
        click(setup.findViewById(R.id.tv_check_updates));
        // The update check is polled until a dialog is showing rather than read right after the
        // click, so a result that arrives later still passes.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("修复已知问题", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_upgrade_info)).getText().toString());
        assertEquals("版本号：1.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_versions)).getText().toString());
    }

    @Test
    public void logoutGoesBackToLogin() {
        ServerRule.login("13800000000", "123456");
        SetupActivity setup = Robolectric.setupActivity(SetupActivity.class);
        click(setup.findViewById(R.id.bt_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dredge));
        assertEquals(com.JALTANEX.kabayijia.ui.login.LoginActivity.class.getName(),
                shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setup.isFinishing());
        // getBoolean is given true as its default, so this fails both when is_login is still true
        // and when the key is gone; only an explicit false passes.
        assertTrue(!app.log.SpUtils.getBoolean("is_login", true));
    }
}
