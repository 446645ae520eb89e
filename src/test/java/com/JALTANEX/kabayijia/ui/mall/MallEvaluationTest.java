/*
 * Checks goods reviews against the server held by ServerRule: the review list for goods "4", and
 * writing a review for order "1" with text and a photo, which changes the order's status. Each
 * test logs in first; comments() and status() read the results straight from the API. The tests
 * expect order 1 at status 2 before confirmReceipt, 3 after it, and 7 once a review is accepted.
 */
package com.JALTANEX.kabayijia.ui.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.GoodReviewsBean;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.hm.library.image_selector.MultiImageSelectorActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.SpUtils;

import static com.JALTANEX.kabayijia.ui.ServerRule.api;
import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MallEvaluationTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();

    @Before
    public void login() {
        ServerRule.login("13800000000", "123456");
    }

    /**
     * First page of up to 10 reviews for the goods, read from the API without the UI.
     */
    static List<GoodReviewsBean> comments(String goodsId) {
        Map<String, Object> p = new HashMap<>();
        p.put("goodsid", goodsId);
        p.put("page", 1);
        p.put("rows", 10);
        return api().findCommentList(p).blockingFirst().getData();
    }

    /**
     * Reads the order's status code from the server.
     */
    static int status(String orderId) {
        Map<String, Object> p = new HashMap<>();
        p.put("goodsorderid", orderId);
        return api().findOrderInfo(p).blockingFirst().getData().getOrderstatus();
    }

    @Test
    public void evaluationRecordsShowTheGoodsComments() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationRecordActivity.class).putExtra("id", "4");
        EvaluationRecordActivity activity = ServerRule.open(EvaluationRecordActivity.class, intent);
        // Goods "4" starts with exactly one review, so row 0 is that review, and its author and
        // text are checked in the inflated row.
        assertEquals(1, activity.adapter.getData().size());
        View row = row(activity.recyclerView, 0);
        assertEquals("维修老王", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("接头好用", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void evaluationNeedsTextThenUploadsPhotosAndCompletesTheOrder() throws Exception {
        Map<String, Object> p = new HashMap<>();
        p.put("goodsorderid", "1");
        // Moves order 1 from 2 to 3 through the API so the review screen accepts it; an upload
        // token is stored in prefs before the screen is created.
        api().confirmReceipt(p).blockingFirst();
        SpUtils.putString("upload_token", api().getUploadToken().blockingFirst().getData());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodEvaluationActivity.class).putExtra("id", "1");
        GoodEvaluationActivity activity = Robolectric.buildActivity(GoodEvaluationActivity.class, intent).setup().get();

        // Submitting with empty text is refused with a prompt, and the order stays at status 3.
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals(activity.getString(R.string.consult_you_need_enter_phenomenon), toast());
        assertEquals(3, status("1"));

        click(activity.tvChoosePhoto);
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), choose.getComponent().getClassName());
        // The photo picker is opened for at most 3 images.
        assertEquals(3, choose.getIntExtra("max_select_count", 0));
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Returns one picked file as the picker result; the photo adapter then holds two entries
        // and the choose-photo button is hidden.
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        assertEquals(2, activity.photoAdapter.getData().size());
        assertEquals(View.GONE, activity.tvChoosePhoto.getVisibility());

        activity.etEvaluation.setText("很好用");
        click(activity.findViewById(R.id.tv_confirm));
        // Submitting finishes the screen asynchronously, so the test waits before checking the OK
        // result, status 7 and the stored review.
        ServerRule.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(7, status("1"));
        // The stored review is found by its numeric order id, and it must hold the text and one
        // image.
        GoodReviewsBean mine = comments("4").stream().filter(c -> c.getGoodsorderid() == 1).findFirst().get();
        assertEquals("很好用", mine.getCommentcontent());
        assertEquals(1, mine.getCommentimgsList().size());
    }

    @Test
    public void evaluationOfAnOrderNotYetReceivedIsRefused() {
        // Without confirmReceipt order 1 is still at status 2, so the server refuses the review
        // with a message, the screen stays open, and goods "4" keeps its single review.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodEvaluationActivity.class).putExtra("id", "1");
        GoodEvaluationActivity activity = Robolectric.buildActivity(GoodEvaluationActivity.class, intent).setup().get();
        activity.etEvaluation.setText("很好用");
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("订单当前不可评价", toast());
        assertFalse(activity.isFinishing());
        assertEquals(2, status("1"));
        assertEquals(1, comments("4").size());
    }
}
