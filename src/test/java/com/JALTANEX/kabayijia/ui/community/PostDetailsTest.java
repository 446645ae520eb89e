/*
 * Robolectric tests of the post details screen, which shows the post as a web page from the test
 * server and reacts to JSON messages sent by that page. setUp logs in and opens post 1. js hands a
 * message to the "android" JavaScript interface the way the page would, and page fetches the
 * server's share page so tests can check what was stored. The tests drive the comment and answer
 * dialogs, the share flow, and the links to the author's domain and the post's topic.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;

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

import app.community.dialog.PostDetailsPrimaryShareListener;
import app.jsbridge.JsBridge;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.idle;
import static com.JALTANEX.kabayijia.ui.ServerRule.next;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static com.JALTANEX.kabayijia.ui.community.CommunityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostDetailsTest {
    @Rule
    public ServerRule rule = new ServerRule();
    PostDetailsActivity details;

    @Before
    public void setUp() {
        CommunityTest.login("13800000000", "123456");
        PostDetailsActivity.open(Robolectric.setupActivity(CommunityTest.Host.class), 0, 1, "2");
        details = open(PostDetailsActivity.class);
    }

    /**
     * Calls the bridge object directly because Robolectric's WebView runs no script; idle then
     * lets the UI work that the bridge posts finish before the test asserts.
     */
    void js(String message) {
        ((JsBridge) shadowOf(details.webView).getJavascriptInterface("android")).postMessage(message);
        idle();
    }

    /**
     * A plain OkHttpClient reads the share page for article 1, so assertions see what the server
     * holds rather than what the screen shows.
     */
    String page() throws Exception {
        Request request = new Request.Builder().url(rule.server.url() + "app/?sharePage=articleDetail&articleId=1").build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    @Test
    public void showsThePostPageFromTheServer() {
        // The post is loaded as a hash route under app/ on the test server, with the viewer's
        // memberID appended.
        String url = shadowOf(details.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(rule.server.url() + "app/#/articleDetail?articleId=1&postType=topic"));
        assertTrue(url.contains("memberID=1"));
    }

    @Test
    public void commentsOnThePost() throws Exception {
        js("{\"funType\":\"addComment\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_submit));
        // An empty comment is refused with a toast, and the dialog stays open.
        assertEquals(details.getString(R.string.community_please_input_your_comment), toast());
        ((EditText) dialog.findViewById(R.id.tv_comment)).setText("点火线圈也要查");
        click(dialog.findViewById(R.id.tv_submit));
        assertFalse(dialog.isShowing());
        // After a successful comment the page is told, through evaluated JavaScript, to refresh
        // its comments.
        assertEquals("javascript:updatePostComment()", shadowOf(details.webView).getLastEvaluatedJavascript());
        // The share page shows the stored comment after the logged-in user's name.
        assertTrue(page().contains("测试用户: 点火线圈也要查"));
    }

    @Test
    public void answersWithAPhoto() throws Exception {
        js("{\"funType\":\"addAnswer\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // iv_img3 works as the add-photo button and starts the image picker with request code 111.
        click(dialog.findViewById(R.id.iv_img3));
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(111, pick.requestCode);
        File photo = File.createTempFile("answer", ".png");
        // The file only has to exist and hold some bytes for the upload; it is not a real image.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Returns the picker result the way the selector does: a list of paths under
        // "select_result".
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_img1).getVisibility());
        ((EditText) dialog.findViewById(R.id.tv_comment)).setText("先测高压油泵");
        click(dialog.findViewById(R.id.tv_submit));
        // Submitting uploads the photo and posts the answer asynchronously, so the test waits for
        // the dialog to close instead of asserting at once.
        ServerRule.await(() -> !dialog.isShowing());
        // Closing the dialog also clears the picked photo from it.
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_img1).getVisibility());
        String page = page();
        assertTrue(page.contains("测试用户: 先测高压油泵"));
        // The stored answer refers to the image by a URL under the file host, which shows the
        // upload finished before the answer was posted.
        assertTrue(page.contains("<img src=\"http://files.example/kabayijia"));
    }

    @Test
    public void sharingNeedsWeChatAndACompletedShareCountsAForward() throws Exception {
        // Robolectric has no WeChat installed, so both share targets stop with the sys_no_wx
        // toast.
        js("{\"funType\":\"wechatFriends\"}");
        assertEquals(details.getString(R.string.sys_no_wx), toast());
        js("{\"funType\":\"wechatFriendShip\"}");
        assertEquals(details.getString(R.string.sys_no_wx), toast());
        // Calls the share listener's completion callback directly, as a finished share would; null
        // arguments suffice because only the callback's effect is checked.
        new PostDetailsPrimaryShareListener(details).onComplete(null, 0, null);
        idle();
        // A fresh host loads the community feed from the server again, so the forward count read
        // below comes from the server.
        CommunityTest.Host host = Robolectric.setupActivity(CommunityTest.Host.class);
        idle();
        RecommendFragment recommend = (RecommendFragment) ((CommunityFragment) host.getSupportFragmentManager().getFragments().get(0)).fragments.get(0);
        assertEquals(1, recommend.adapter.getData().get(0).getForwardCount());
    }

    @Test
    public void opensTheAuthorsDomainAndJoinsThePostsTopic() {
        // goPersonalCenter opens the domain of the member named in the message.
        js("{\"funType\":\"goPersonalCenter\",\"memberID\":\"2\"}");
        assertEquals("2", next().getStringExtra("memberID"));
        // joinPost opens the post's topic, and the intent carries topicId 1.
        js("{\"funType\":\"joinPost\"}");
        assertEquals(1, next().getIntExtra("topicId", 0));
    }
}
