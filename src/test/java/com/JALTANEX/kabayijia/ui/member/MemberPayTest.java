/*
 * Exercises buying a VIP level and the free upgrade form. interests() logs in and opens the
 * interests screen with two benefits and two prices loaded. Price row 0 opens the free upgrade
 * screen, while row 1 opens a pay dialog whose Alipay option starts payment. With Alipay left as
 * it is, the result is a user-cancel toast; with ServerRule.PaidTask as a shadow, it reports
 * success and opens PaySuccessActivity. The free upgrade form checks the name and a device serial
 * number against the server, then saves the profile.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Dialog;
import android.content.Intent;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

import static com.JALTANEX.kabayijia.ui.ServerRule.await;
import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.next;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MemberPayTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();

    static MemberInterestsActivity interests() {
        ServerRule.login("13800000000", "123456");
        MemberInterestsActivity activity = Robolectric.setupActivity(MemberInterestsActivity.class);
        ServerRule.idle();
        assertEquals(2, activity.interestsAdapter.getData().size());
        assertEquals(2, activity.vipPrices.size());
        return activity;
    }

    /**
     * Picks a price row and then Alipay in the latest dialog; callers pass row 1, since row 0
     * opens the free upgrade screen instead of the dialog.
     */
    static void payWithAlipay(MemberInterestsActivity activity, int position) {
        click(row(activity.rvVipPrice, position));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.rl_alipay));
    }

    @Test
    public void buyingVipMakesAnUnpaidOrderAndAlipayAnswersCancelled() throws Exception {
        MemberInterestsActivity activity = interests();
        payWithAlipay(activity, 1);
        // Payment finishes asynchronously, so the test waits for the cancel toast rather than
        // checking straight away.
        await(() -> activity.getString(R.string.sys_user_cancel).equals(toast()));
        // Row 1 sets the member price to 29.0, the amount the success page later shows as 29.00.
        assertEquals(29.0, activity.memberPrice, 0);
    }

    @Test
    public void theFirstPriceOfAnUpgradableMemberOpensTheFreeUpgrade() {
        MemberInterestsActivity activity = interests();
        click(row(activity.rvVipPrice, 0));
        assertEquals(FreeUpgradeVipActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(shadows = ServerRule.PaidTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void aPaidVipOrderOpensThePaySuccessPage() throws Exception {
        MemberInterestsActivity activity = interests();
        payWithAlipay(activity, 1);
        await(() -> activity.getString(R.string.sys_pay_success).equals(toast()));
        PaySuccessActivity success = next(activity, PaySuccessActivity.class);
        assertTrue(success.tvPayMoney.getText().toString().contains("29.00"));
        click(success.findViewById(R.id.bt_complete));
        assertTrue(success.isFinishing());
    }

    @Test
    public void freeUpgradeChecksTheFormAndTheDeviceSnThenSavesTheProfile() throws Exception {
        ServerRule.login("13800000000", "123456");
        FreeUpgradeVipActivity activity = Robolectric.setupActivity(FreeUpgradeVipActivity.class);
        ServerRule.idle();
        app.member.ui.FreeUpgradeVipFragment form = activity.upgradeVipFragment;
        // A positive height shows the fragment's form was laid out before any input is given.
        assertTrue(form.nameEdit.getHeight() > 0);
        form.nameEdit.setText("");
        click(form.rootView.findViewById(R.id.bt_submit));
        assertEquals(activity.getString(R.string.member_please_enter_name), toast());
        form.nameEdit.setText("张三");
        form.jobEdit.setText("技师");
        form.shippingAddressEdit.setText("北京市朝阳区");

        click(form.diagnosticText);
        // Choosing the first diagnostic type opens the serial number dialog, which stays open
        // through the failed commits below.
        click(row((androidx.recyclerview.widget.RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_diagnostic), 0));
        Dialog sn = ShadowDialog.getLatestDialog();
        click(sn.findViewById(R.id.tv_commit));
        assertEquals(activity.getString(R.string.member_please_enter_diagnostic_sn), toast());
        ((android.widget.EditText) sn.findViewById(R.id.et_sn)).setText("SN404");
        click(sn.findViewById(R.id.tv_commit));
        // An unknown serial shows the server's message and leaves deviceSn empty.
        assertEquals("设备序列号不存在", toast());
        assertEquals("", form.deviceSn);
        ((android.widget.EditText) sn.findViewById(R.id.et_sn)).setText("SN20200001");
        click(sn.findViewById(R.id.tv_commit));
        assertEquals("SN20200001", form.deviceSn);
        click(form.sexWomanText);

        click(form.rootView.findViewById(R.id.bt_submit));
        // Saving is asynchronous, and the activity finishes once the profile has been saved.
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.submit_success), toast());
        Map<String, Object> id = Collections.singletonMap("id", "1");
        // The saved profile for user 1 now has level 1 and the sex that was chosen.
        assertEquals(1, ServerRule.api().getUserInfo(id).blockingFirst().getData().getLevel());
        assertEquals("女", ServerRule.api().getUserInfo(id).blockingFirst().getData().getSex());
    }

    @Test
    public void leavingTheFreeUpgradeFormAsksFirst() {
        ServerRule.login("13800000000", "123456");
        FreeUpgradeVipActivity activity = Robolectric.setupActivity(FreeUpgradeVipActivity.class);
        // Pressing back on the form asks before leaving, and confirming with tv_dredge finishes
        // the activity.
        activity.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.member_info_no_save),
                ((android.widget.TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        click(confirm.findViewById(R.id.tv_dredge));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paySuccessPageShowsTheWechatPayType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class)
                .putExtra("money", 29.0).putExtra("type", 2);
        PaySuccessActivity activity = Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.member_pay_type, activity.getString(R.string.member_pay_weixin)),
                activity.tvPayType.getText().toString());
    }
}
