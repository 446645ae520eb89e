/*
 * Robolectric tests of shared UI pieces: BottomBar tab switching over fragments, the single
 * LoadingDialog, and the upgrade dialog fed by the ServerRule stub server. checkVersion runs an
 * upgrade check whose dialog creator captures the shown dialog. The two upgrade tests differ only
 * in whether parse forces the upgrade.
 */
package app.ui;

import android.app.Dialog;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.widget.BottomBar;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.lib.upgrade.request.RequestConfig;
import app.common.lib.upgrade.request.RequestInfo;
import app.net.task.VersionUpdater;
import app.net.task.bean.UpgradeInfo;
import app.net.task.listener.RequestListener;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SharedUiTest {
    /**
     * Starts a stub server for each test and runs io and main-thread Rx work on the calling
     * thread.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    public static class TabA extends Fragment {
    }

    public static class TabB extends Fragment {
    }

    @Test
    public void bottomBarShowsOnlyTheSelectedTabsFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Given the same id that setContainer receives below.
        container.setId(R.id.fragment_constainer);
        BottomBar bar = new BottomBar(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(container);
        root.addView(bar);
        activity.setContentView(root);
        bar.setContainer(R.id.fragment_constainer).addItem(TabA.class, "a", R.mipmap.icon_home, R.mipmap.icon_home_selected)
                .addItem(TabB.class, "b", R.mipmap.icon_home, R.mipmap.icon_home_selected).build(null);
        // Runs the fragment transactions that are pending on the main looper.
        ServerRule.idle();
        Fragment a = activity.getSupportFragmentManager().findFragmentByTag(TabA.class.getName());
        assertTrue(a.isAdded() && !a.isHidden());
        // The second tab's fragment is not created until its tab is first selected.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(TabB.class.getName()));

        // Clicking the second child selects tab b. Fragment a is hidden, not removed, as the
        // checks below show.
        bar.getChildAt(1).performClick();
        ServerRule.idle();
        Fragment b = activity.getSupportFragmentManager().findFragmentByTag(TabB.class.getName());
        assertTrue(b.isAdded() && !b.isHidden());
        assertTrue(a.isHidden());

        // Going back reuses fragment a: it is shown again and b is hidden.
        bar.selectTab(0);
        ServerRule.idle();
        assertFalse(a.isHidden());
        assertTrue(b.isHidden());
    }

    @Test
    public void loadingDialogIsOneGlobalDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // show and showLoading lead to the same dialog instance, and the static dismissLoading
        // hides it without a reference to the activity.
        LoadingDialog.show(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        LoadingDialog.showLoading(activity);
        assertSame(first, ShadowDialog.getLatestDialog());
        assertTrue(first.isShowing());
        LoadingDialog.dismissLoading();
        assertFalse(first.isShowing());
    }

    /** Asks the stub server, shows the upgrade dialog; cancel closes it unless the upgrade is forced. */
    private Dialog checkVersion(FragmentActivity activity, boolean forced, int[] cancels) throws Exception {
        RequestInfo request = VersionUpdater.InstanceHolder.instance.createRequest();
        request.setRequestMethod("get");
        request.setRequestUrl("https://updates.example/file/downfile/get?fileapp=14&sn=13800000000");
        Dialog[] shown = new Dialog[1];
        // The array holders let the anonymous listener and the lambdas write values, because
        // captured locals must be effectively final. config[0] is read inside parse only after
        // build has returned it.
        RequestConfig[] config = new RequestConfig[1];
        config[0] = request.build(new RequestListener() {
            @Override
            public UpgradeInfo parse(String json) {
                try {
                    JSONObject data = new JSONObject(json).getJSONObject("data");
                    UpgradeInfo info = new UpgradeInfo();
                    // When forced, isForce is set to 1 whatever the server sends; otherwise the
                    // server's value is used.
                    info.bundle.putInt("isForce", forced ? 1 : data.getInt("isForce"));
                    info.bundle.putString("download_url", data.getString("ossPath"));
                    if (forced) {
                        // Counts cancel taps in the forced case, so the test can see that the
                        // cancel was handled.
                        config[0].callback = () -> cancels[0]++;
                    }
                    return info;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(String cause) {
                // Any request error fails the test at once.
                throw new AssertionError(cause);
            }
        });
        config[0].setForceCheck(true);
        // Builds the dialog from the app's upgrade layout and keeps it in shown[0] for the caller.
        config[0].setDialogCreator((context, info) -> {
            BaseDialog dialog = new BaseDialog(context, R.layout.dialog_app_upgrade, R.style.dialog);
            dialog.create();
            return shown[0] = dialog.dialog;
        });
        config[0].check(activity);
        // The request finishes off the main thread, so the looper is idled until the dialog is
        // showing, for about 5 seconds at most.
        ServerRule.await(() -> shown[0] != null && shown[0].isShowing());
        return shown[0];
    }

    @Test
    public void versionCheckShowsDialogAndCancelClosesIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog dialog = checkVersion(activity, false, new int[1]);
        dialog.findViewById(R.id.version_version_dialog_cancel).performClick();
        // Not forced: cancel closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpgradeCannotBeCancelled() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] cancels = new int[1];
        Dialog dialog = checkVersion(activity, true, cancels);
        dialog.findViewById(R.id.version_version_dialog_cancel).performClick();
        // Forced: cancel runs the counting callback once and the dialog stays open.
        assertEquals(1, cancels[0]);
        assertTrue(dialog.isShowing());
    }
}
