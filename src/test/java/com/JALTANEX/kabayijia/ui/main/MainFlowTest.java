/*
 * Covers what happens after the splash and on the main screen: the logged-out and logged-in splash
 * routes, the advert's skip and countdown, tab switching, double-back exit, push tag storage,
 * saving video progress from an RxBus event, and the upgrade dialog and download. splash() sets
 * the prefs that choose the splash branch before building it, and main() builds MainActivity and
 * lets its startup requests settle. The results are read back through prefs, the started intents,
 * fragment visibility, shown dialogs and direct API calls to the server held by ServerRule.
 */
package com.JALTANEX.kabayijia.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RxVideoProgressBean;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.community.CommunityFragment;
import com.JALTANEX.kabayijia.ui.home.HomeFragment;
import com.JALTANEX.kabayijia.ui.login.LoginActivity;
import com.JALTANEX.kabayijia.ui.member.MemberFragment;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.log.SpUtils;
import app.ui.main.startup.NoopTask;
import app.ui.main.startup.UpgradeParser;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.idle;
import static com.JALTANEX.kabayijia.ui.ServerRule.next;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * is_first_in=true skips the guide, so loggedIn alone decides between login and the
     * advert/main route; focus is delivered and the looper drained before the caller reads next().
     */
    static SplashActivity splash(boolean loggedIn) {
        SpUtils.putBoolean("is_first_in", true);
        SpUtils.putBoolean("is_login", loggedIn);
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        c.windowFocusChanged(true);
        idle();
        return c.get();
    }

    /**
     * Draining the looper after setup lets the startup requests (push types, push registration,
     * upgrade check) run before the test asserts on them.
     */
    static MainActivity main() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    @Test
    public void splashSendsALoggedOutUserToLogin() {
        SplashActivity activity = splash(false);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashShowsTheAdvertThenSkipOrCountdownOpensMain() {
        splash(true);
        Intent advert = next();
        assertEquals(AdvertisingActivity.class.getName(), advert.getComponent().getClassName());
        // The advert intent carries the banner image URL the server returned in its "img" extra.
        assertEquals("http://images.example/splash.jpg", advert.getStringExtra("img"));

        AdvertisingActivity skipped = Robolectric.buildActivity(AdvertisingActivity.class, advert).setup().get();
        click(skipped.tvSkip);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(skipped.isFinishing());

        AdvertisingActivity waited = Robolectric.buildActivity(AdvertisingActivity.class, advert).setup().get();
        // After 3 s the advert is still open and the skip label still ends with the skip text;
        // after 6 s in total the countdown has opened MainActivity, so it ends between those two
        // points.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(waited.isFinishing());
        assertTrue(waited.tvSkip.getText().toString().endsWith(waited.getString(R.string.skip)));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(waited.isFinishing());
    }

    @Test
    public void splashGoesToMainWhenTheBannerRequestFails() {
        // With the server stopped the banner request fails, and the splash must fall back to
        // MainActivity instead of waiting on the advert.
        rule.server.stop();
        splash(true);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void bottomBarAndLaunchAtPositionSwitchTabs() {
        MainActivity activity = main();
        assertFalse(hidden(activity, HomeFragment.class));
        // Child 1 of the bottom bar is the community tab; showing it hides the home tab instead of
        // replacing it.
        click(activity.bottomBar.getChildAt(1));
        assertFalse(hidden(activity, CommunityFragment.class));
        assertTrue(hidden(activity, HomeFragment.class));

        // launchAtPosition starts an intent, and the test passes it to onNewIntent as a running
        // instance would receive it; position 2 shows the member tab.
        MainActivity.launchAtPosition(activity, 2);
        activity.onNewIntent(next());
        idle();
        assertFalse(hidden(activity, MemberFragment.class));
        assertTrue(hidden(activity, CommunityFragment.class));
    }

    /**
     * Looks up the tab fragment by its class name as tag, so it expects every tab asked about to
     * have been added under that tag.
     */
    static boolean hidden(MainActivity activity, Class<?> tab) {
        return activity.getSupportFragmentManager().findFragmentByTag(tab.getName()).isHidden();
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() {
        MainActivity activity = main();
        // The first back press only shows the exit toast; a second press right after it finishes
        // the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(activity.getString(R.string.sys_app_finish), toast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushTypesAreLoadedOnceAndStoredAsTags() {
        MainActivity activity = main();
        // Push types from the server are joined as "&type&" segments into push_tag_all, here
        // system and activity.
        assertEquals("&system&&activity&", SpUtils.getString("push_tag_all"));
        assertTrue(MainActivity.getPushTags(activity).contains("activity"));
        // With push_tag_all overwritten by "&system&" before a new MainActivity starts,
        // getPushTags returns null.
        SpUtils.putString("push_tag_all", "&system&");
        assertNull(MainActivity.getPushTags(main()));
    }

    @Test
    public void pushRegistrationTagsTheUserByLevelOnce() {
        ServerRule.login("13800000000", "123456");
        main();
        main();
        // Two main() calls for the same user still leave a single level tag. The lowercase
        // "&type&" segments are stripped first, so "&system&&NORMAL_USER&" becomes
        // "&NORMAL_USER&", because [a-z]+ does not match uppercase or "_".
        assertEquals("&NORMAL_USER&", SpUtils.getString("push_tag").replaceAll("&[a-z]+&", ""));
        // Clearing push_tag lets the second user's level tag be written fresh instead of added to
        // the first user's.
        SpUtils.putString("push_tag", "");
        ServerRule.login("13900000000", "654321");
        main();
        assertEquals("&VIP_USER&", SpUtils.getString("push_tag").replaceAll("&[a-z]+&", ""));
    }

    @Test
    public void videoProgressFromThePlayerIsSaved() {
        main();
        RxVideoProgressBean progress = new RxVideoProgressBean();
        progress.setVideoInfoId("101");
        progress.setProgress(0.5);
        progress.setPlayTimeLen(300);
        // Event code 1005 carries the player's progress; the main screen must send it to the
        // server, where the catalog then reports it for video 101.
        RxBus.get().send(1005, progress);
        idle();
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("rows", 10);
        // Only the first page of 10 rows is searched, so video 101 must be in it or the test fails
        // with the error below.
        for (DatumBean video : ServerRule.api().getCatalogPage(params).blockingFirst().getData().getRows()) {
            if ("101".equals(video.getInfoid())) {
                assertEquals(0.5, video.getProgress(), 0);
                return;
            }
        }
        throw new AssertionError("video 101 not listed");
    }

    /**
     * Returns the first shown dialog whose layout contains viewId, or null if none does; this is
     * how the upgrade and progress dialogs are told apart.
     */
    static Dialog shown(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void loggedInUserIsOfferedTheUpdateAndItsDownload() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.phone = "13800000000";
        // A stored user_info with a phone number is what this test sets up for the upgrade check
        // to run.
        SpUtils.putObject(user, "user_info");
        MainActivity activity = main();
        // The upgrade check completes asynchronously, so the test waits for the dialog to appear
        // before reading its text.
        ServerRule.await(() -> shown(R.id.tv_upgrade_info) != null);
        Dialog upgrade = shown(R.id.tv_upgrade_info);
        assertEquals("修复已知问题", ((TextView) upgrade.findViewById(R.id.tv_upgrade_info)).getText().toString());
        assertEquals("版本号：1.0", ((TextView) upgrade.findViewById(R.id.tv_versions)).getText().toString());
        // Confirming closes the upgrade dialog and opens a progress dialog; the download is done
        // when an install intent with the APK MIME type has started and the bar is at 100.
        click(upgrade.findViewById(R.id.version_dialog_commit));
        assertFalse(upgrade.isShowing());
        ProgressBar progress = (ProgressBar) shown(R.id.progressBar).findViewById(R.id.progressBar);
        ServerRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", next().getType());
        assertEquals(100, progress.getProgress());

        UpgradeParser parser = new UpgradeParser(activity);
        // A payload with version 1 parses to null, while version 9 with isForce 1 gives an object
        // whose isForce() is 1.
        assertNull(parser.parse("{\"data\":{\"version\":1,\"isForce\":0}}"));
        assertEquals(1, parser.parse("{\"data\":{\"version\":9,\"isForce\":1,\"ossPath\":\"u\",\"verDesc\":\"d\"}}").isForce());
        // The dialog built by MainActivity carries NoopTask.INSTANCE as its callback.
        assertSame(NoopTask.INSTANCE, MainActivity.getUpgradeDialog(activity).callback);
    }
}
