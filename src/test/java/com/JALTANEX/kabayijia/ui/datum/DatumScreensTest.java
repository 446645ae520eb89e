/*
 * Robolectric tests drive the document screens against the test server held by ServerRule. They
 * cover a reader that loads a web page and toggles a collection, a fault-code detail screen, a
 * fault-code feedback form with photo upload, a gasket adjustment query and an image-list
 * document. setUp logs in and creates a bare host Activity, and each test launches its screen from
 * that host. Each test then checks the views and, where it matters, the server state read back
 * through the API with doc. The static helpers login and pull are also imported by HomeFeedTest.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.next;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rule is built with looper() and is shared by every test here; its server url is the base the
 * reader's page url must start with.
 */
@RunWith(RobolectricTestRunner.class)
public class DatumScreensTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();
    /**
     * A plain Activity created in setUp; the launch and start calls and the next lookups in the
     * tests start from it.
     */
    Activity host;

    /** Logs in, plus the upload token the home tab fetches. */
    public static void login(String phone, String password) {
        ServerRule.login(phone, password);
        ServerRule.uploadToken();
    }

    /**
     * Fakes a vertical drag on the refresh layout: down at y=500, two moves to 500+dy, then up,
     * all with the same timestamp. With dy=300 the finger ends at y=800, and HomeFeedTest expects
     * that to reload the feed. With dy=-300 it ends at y=200, and HomeFeedTest expects pageIndex 1
     * afterwards.
     */
    public static void pull(SmartRefreshLayout layout, float dy) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 500 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 500 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 500 + dy, 0));
        // ServerRule.idle runs after ACTION_UP, so callers only assert once it has returned.
        ServerRule.idle();
    }

    /**
     * Reads a document straight from the server rather than from the screen, so asserts see server
     * state. resType 0 matches the 0 passed to DatumWebInfoActivity.launch, and blockingFirst
     * waits for the first emission.
     */
    static DatumBean doc(String id) {
        Map<String, Object> p = new HashMap<>();
        p.put("id", id);
        p.put("resType", 0);
        return ServerRule.api().getDatumInfo(p).blockingFirst().getData();
    }

    /**
     * Every test here runs logged in with this account, and the login comes before the host
     * Activity is created.
     */
    @Before
    public void setUp() {
        login("13800000000", "123456");
        host = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void readingADocumentCountsTheViewAndCollectsIt() {
        DatumWebInfoActivity.launch(host, "1", 0);
        DatumWebInfoActivity reader = next(host, DatumWebInfoActivity.class);
        assertEquals("发动机维修手册", reader.tvTitle.getText().toString());
        // The WebView is nested two levels down: the first child of llWebview is a container whose
        // first child is the page.
        WebView page = (WebView) ((ViewGroup) reader.llWebview.getChildAt(0)).getChildAt(0);
        // Only the prefix is compared, so anything appended after the page path does not affect
        // the check.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(rule.server.url() + "app/jq/imglist.html"));
        // The server reports 13 views once the reader has opened, so opening the document counts a
        // view server-side.
        assertEquals(13, doc("1").getViewcount());

        // The first click collects: the server now holds a non-empty collection id, the reader
        // keeps that same id, and the icon switches to icon_collect.
        click(reader.ivCollect);
        assertFalse(doc("1").getCollectionID().isEmpty());
        assertEquals(doc("1").getCollectionID(), reader.collectionId);
        assertEquals(R.mipmap.icon_collect, shadowOf(reader.ivCollect.getDrawable()).getCreatedFromResId());

        // The second click opens a confirm dialog, and only clicking its tv_dredge view removes
        // the collection on the server and restores icon_no_collect.
        click(reader.ivCollect);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dredge));
        assertTrue(doc("1").getCollectionID().isEmpty());
        assertEquals(R.mipmap.icon_no_collect, shadowOf(reader.ivCollect.getDrawable()).getCreatedFromResId());

        // In this environment, sharing ends in the sys_no_wx toast.
        click(reader.findViewById(R.id.iv_share));
        assertEquals(reader.getString(R.string.sys_no_wx), toast());
    }

    @Test
    public void faultCodeShowsItsDetails() {
        // Launched with id 1 and 1 as the second argument; each text field must match the server's
        // record for that fault code.
        FaultCodeInfoActivity.launch(host, "1", 1);
        FaultCodeInfoActivity info = next(host, FaultCodeInfoActivity.class);
        assertEquals("通用", info.tvFaultCodeCar.getText().toString());
        assertEquals("检测到随机/多缸失火", info.tvFaultCodeDescribe.getText().toString());
        assertEquals("发动机抖动", info.tvFaultCodeSymptom.getText().toString());
        assertEquals("点火系统故障", info.tvFaultCodeCause.getText().toString());
        assertEquals("检查火花塞与点火线圈", info.tvTroubleshootingSteps.getText().toString());
    }

    @Test
    public void faultCodeFeedbackNeedsItsFieldsAndUploadsThePhoto() throws Exception {
        FaultCodeFeedBackActivity.start(host, "");
        FaultCodeFeedBackActivity form = next(host, FaultCodeFeedBackActivity.class);
        // Validation goes in field order: an empty fault code is reported first, and once it is
        // filled the missing model brand is reported next.
        click(form.findViewById(R.id.tv_feedback));
        assertEquals(form.getString(R.string.datum_please_enter_fault_code), toast());
        form.etFaultCode.setText("P0300");
        click(form.findViewById(R.id.tv_feedback));
        assertEquals(form.getString(R.string.datum_please_enter_model_brand), toast());

        form.etModelBrand.setText("解放J6");
        form.etElectronicSystem.setText("博世EDC17");
        click(form.ivFaultCodePhoto);
        // The photo view starts an activity for result; the test answers it with a list under
        // select_result holding one real temp file path.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        File photo = File.createTempFile("fault", ".png");
        // The temp file gets three bytes so it is not empty when uploaded.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // The placeholder text hides once a photo has been taken in.
        assertEquals(View.GONE, form.tvFaultCodePhoto.getVisibility());

        click(form.findViewById(R.id.tv_feedback));
        // Submitting finishes asynchronously, so the test waits until the form is finishing before
        // checking the success toast.
        ServerRule.await(form::isFinishing);
        assertEquals(form.getString(R.string.submit_success), toast());
    }

    @Test
    public void gasketAdjustmentFindsTheMatchingResult() {
        GasketAdjustActivity.start(host);
        GasketAdjustActivity adjust = next(host, GasketAdjustActivity.class);
        // The screen opens with the first supplier and its first series already filled in from the
        // server.
        assertEquals("博世", adjust.tvSupplier.getText().toString());
        assertEquals("B-110", adjust.tvSeries.getText().toString());
        // Querying with no wear buttons chosen still starts GasketInfoActivity, but the server has
        // no matching record, hence the toast.
        click(adjust.findViewById(R.id.bt_inquire));
        next(adjust, GasketInfoActivity.class);
        assertEquals("没有符合条件的垫片数据", toast());

        click(adjust.tvSupplier);
        Dialog suppliers = ShadowDialog.getLatestDialog();
        // Picking the second supplier row also resets the series to that supplier's first series.
        click(row(suppliers.findViewById(R.id.rv_diagnostic), 1));
        assertEquals("电装", adjust.tvSupplier.getText().toString());
        assertEquals("D-220", adjust.tvSeries.getText().toString());
        click(adjust.tvSeries);
        // Choosing series row 0 again leaves the same series in place.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_diagnostic), 0));
        assertEquals("D-220", adjust.tvSeries.getText().toString());
        // Five buttons are clicked; afterwards tvSmall is selected and tvRatherBig is not.
        for (int id : new int[]{R.id.tv_small, R.id.tv_small2, R.id.tv_small3, R.id.tv_small4, R.id.tv_normal5}) {
            click(adjust.findViewById(id));
        }
        assertTrue(adjust.tvSmall.isSelected());
        assertFalse(adjust.tvRatherBig.isSelected());
        // This selection matches a server record, and the result screen shows its cause, plan and
        // adjustment.
        click(adjust.findViewById(R.id.bt_inquire));
        GasketInfoActivity result = next(adjust, GasketInfoActivity.class);
        assertEquals("喷油量偏小", result.tvGasketFailureCause.getText().toString());
        assertEquals("拆下喷油器更换垫片", result.tvMaintenancePlan.getText().toString());
        assertEquals("垫片加厚0.03mm", result.tvAdjustMode.getText().toString());
    }

    @Test
    public void imageListDocumentListsItsPages() {
        Intent intent = new Intent(host, DatumInfoActivity.class).putExtra("title", "电路图")
                .putExtra("firstUrl", "http://images.example/doc2/0.jpg").putExtra("size", 3);
        // Built directly from an intent holding title, firstUrl and size, without a launcher
        // method.
        DatumInfoActivity pages = Robolectric.buildActivity(DatumInfoActivity.class, intent).setup().get();
        assertEquals(3, pages.imageUrls.size());
        // The page urls are derived by index from firstUrl: with size 3, the file name 0.jpg
        // becomes 0.jpg, 1.jpg and 2.jpg, and index 2 is checked.
        assertEquals("http://images.example/doc2/2.jpg", pages.imageUrls.get(2));
        click(row(pages.mRecyclerView, 1));
        // The test only checks that tapping a page starts some activity, not which one.
        assertTrue(shadowOf(pages).getNextStartedActivity() != null);
    }
}
