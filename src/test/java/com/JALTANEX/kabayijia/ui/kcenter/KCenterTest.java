/*
 * Robolectric tests of the coin center: daily sign-in and task progress, switching between the
 * task and exchange pages, and claiming the reading-task reward. They also cover browsing exchange
 * goods, WeChat invites and the center's entry points on the main screen. center() opens the
 * activity and idles, so each test reads loaded state straight away. The task page and the
 * exchange page are activity.fragments entries 0 and 1. The first opening in a test signs the user
 * in for the day, which is why balances start at 125. Only the test that names the InstalledWeChat
 * shadow in @Config uses it.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.kcenter.listeners.TaskFragment;
import app.log.SpUtils;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KCenterTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() {
        ServerRule.login("13800000000", "123456");
    }

    static KCenterActivity center() {
        KCenterActivity activity = Robolectric.setupActivity(KCenterActivity.class);
        // Runs pending work so the fragments' loaded data can be read as soon as this returns.
        ServerRule.idle();
        return activity;
    }

    static TaskFragment tasks(KCenterActivity activity) {
        // Index 0 holds the task page and index 1 holds the exchange page.
        return (TaskFragment) activity.fragments.get(0);
    }

    static void read(String docId) {
        Map<String, Object> p = new HashMap<>();
        p.put("id", docId);
        // Reports document docId through updateClickOrLike with docType "0" and actionType "1";
        // two such calls make the reading task's reward claimable below.
        p.put("docType", "0");
        p.put("actionType", "1");
        ServerRule.api().updateClickOrLike(p).blockingFirst();
    }

    @Test
    public void dailySignInShowsTheRecordAndTaskProgress() {
        TaskFragment task = tasks(center());
        // The balance is 125 after the day's sign-in, and SpUtils holds the same figure.
        assertEquals("125", task.coinText.getText().toString());
        assertEquals(125, SpUtils.getInt("user_k_coin_number", 0));
        assertEquals(task.getString(R.string.kcenter_signin_days, 1), task.signDaysText.getText().toString());
        // Day 1 of the seven-day strip is signed, and the text for the next day's reward reads 6.
        assertEquals(task.getString(R.string.kcenter_k_coin_next, 6), task.nextCoinText.getText().toString());
        assertEquals(7, task.signInAdapter.getData().size());
        assertTrue(task.signInAdapter.getData().get(0).isSignIn());
        assertFalse(task.signInAdapter.getData().get(1).isSignIn());
        // Zero of the three tasks are done at this point.
        assertEquals(task.getString(R.string.kcenter_task_complete, 0, 3), task.signInHintText.getText().toString());
        assertEquals(task.getString(R.string.kcenter_task_award, 10), task.taskHeaderText.getText().toString());
        assertEquals(task.getString(R.string.kcenter_task_award2, 50), task.shareTaskText.getText().toString());
        // The sign-in dialog appears on opening and closes itself within one second of main-looper
        // time.
        assertTrue(TaskFragment.getSignInDialog(task).dialog.isShowing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(TaskFragment.getSignInDialog(task).dialog.isShowing());

        // A second opening on the same day keeps 125 and creates no sign-in dialog.
        TaskFragment again = tasks(center());
        assertEquals("125", again.coinText.getText().toString());
        assertEquals(null, TaskFragment.getSignInDialog(again));
    }

    @Test
    public void centerSwitchesBetweenTasksAndExchange() {
        KCenterActivity activity = center();
        assertTrue(activity.tvTask.isSelected());
        click(activity.tvExchange);
        assertEquals(1, activity.viewpager.getCurrentItem());
        assertTrue(activity.tvExchange.isSelected());
        ExchangeFragment exchange = (ExchangeFragment) activity.fragments.get(1);
        // The exchange list starts with the same document title that ExchangeRecordTest finds
        // first in its records.
        assertEquals("国六车型电路图", exchange.goodsAdapter.getData().get(0).getTitle());
        click(activity.tvTask);
        assertEquals(0, activity.viewpager.getCurrentItem());
        assertTrue(activity.tvTask.isSelected());
    }

    @Test
    public void readTaskRewardIsClaimedAndGoButtonsOpenTheCommunityTab() {
        read("1");
        read("2");
        KCenterActivity activity = center();
        TaskFragment task = tasks(activity);
        assertEquals(task.getString(R.string.kcenter_get_award), task.readTaskButton.getText().toString());
        // Two reads make the reward claimable. Claiming adds 4 coins to the 125 from sign-in,
        // giving 129, and shows a success dialog.
        click(task.readTaskButton);
        assertEquals("129", task.coinText.getText().toString());
        assertEquals(task.getString(R.string.kcenter_get_award_success),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        assertEquals(task.getString(R.string.kcenter_todo_task), task.readTaskButton.getText().toString());

        // Once the reward is claimed, the same button opens MainActivity at fragment position 1
        // and finishes the center.
        click(task.readTaskButton);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("fragmentPosition", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exchangeGoodsAreBrowsedByTypeAndOpened() {
        KCenterActivity activity = center();
        click(activity.tvExchange);
        ExchangeFragment exchange = (ExchangeFragment) activity.fragments.get(1);
        RecyclerView list = exchange.rvExchangeGoods;
        // Lays out row 0 so that the type tabs, looked up with findViewById on the list, exist
        // before they are clicked.
        ServerRule.row(list, 0);
        click(list.findViewById(R.id.tv_exchange_video));
        assertEquals("柴油共轨维修课程", exchange.goodsAdapter.getData().get(0).getTitle());
        click(list.findViewById(R.id.tv_exchange_member));
        assertEquals("VIP会员7天", exchange.goodsAdapter.getData().get(0).getTitle());
        // Row 1 of the member list opens a goods page for type 2, id "3".
        ServerRule.row(list, 1).performClick();
        Intent goods = ServerRule.started(activity, GoodsInfoActivity.class);
        assertEquals(2, goods.getIntExtra("type", 0));
        assertEquals("3", goods.getStringExtra("id"));
        // The material and coin-record tabs open their own activities instead of filtering this
        // list.
        click(list.findViewById(R.id.tv_exchange_material));
        ServerRule.started(activity, ExchangeMaterialActivity.class);
        click(list.findViewById(R.id.tv_k_coin_record));
        ServerRule.started(activity, ExchangeRecordActivity.class);
    }

    /**
     * A shadow of WXAPIFactory whose API object is a dynamic proxy, so boolean queries such as
     * whether the WeChat app is installed answer true.
     */
    @Implements(WXAPIFactory.class)
    public static class InstalledWeChat {
        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            // The handler ignores the proxy, method and arguments and always returns true.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, a) -> true);
        }
    }

    @Test
    public void inviteNeedsWeChat() {
        TaskFragment task = tasks(center());
        // Here signInButton opens the share flow. Without the WeChat app only the toast appears
        // and no share dialog is created.
        click(task.signInButton);
        assertEquals(task.getString(R.string.sys_no_wx), ServerRule.toast());
        assertEquals(null, task.shareDialog);
    }

    @Test
    @Config(shadows = InstalledWeChat.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi")
    public void friendsAreInvitedByWeChatShare() {
        TaskFragment task = tasks(center());
        click(task.signInButton);
        assertTrue(task.shareDialog.dialog.isShowing());
        click(task.shareDialog.dialog.findViewById(R.id.tv_wx_moments));
        // Each share choice closes the dialog, so the button is clicked again before the second
        // choice.
        assertFalse(task.shareDialog.dialog.isShowing());
        click(task.signInButton);
        click(task.shareDialog.dialog.findViewById(R.id.tv_wx_favorite));
        assertFalse(task.shareDialog.dialog.isShowing());
    }

    @Test
    public void homeAndMemberTabsOpenTheCenterAndTheCoinRecords() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ServerRule.idle();
        click(main.findViewById(R.id.iv_k_coin));
        ServerRule.started(main, KCenterActivity.class);
        // Bottom-bar child 2 switches to the member tab, whose tv_kcenter also opens the center.
        click(main.bottomBar.getChildAt(2));
        click(main.findViewById(R.id.tv_kcenter));
        ServerRule.started(main, KCenterActivity.class);
        click(main.findViewById(R.id.tv_coin_record));
        Intent next = ServerRule.started(main, ExchangeRecordActivity.class);
        ExchangeRecordActivity records = ServerRule.open(ExchangeRecordActivity.class, next);
        assertEquals(1, records.viewpager.getCurrentItem());
        assertTrue(records.tvKCoinRecord.isSelected());
        // The coin-record link opens the records screen already on page 1, and with no exchanges
        // made in this test the list holds a single record.
        assertEquals(1, ((KCoinRecordFragment) records.fragments.get(1)).adapter.getData().size());
    }
}
