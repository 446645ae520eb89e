/*
 * Robolectric tests of the live classroom, live search and the live room. They cover browsing and
 * opening lessons, searching, chatting over a WebSocket, full screen and refresh, banned viewers,
 * unknown and ended rooms, and buying a paid live. The rule is built with looper() and timing is
 * driven by idling the main looper. classRoom() delays answers by 100 ms so they land after the
 * first layout, then leaves the io scheduler on trampoline. live() looks up a room in the API's
 * banner list and opens KaKaLiveActivity with it. started() reads the next activity the given one
 * launched.
 */
package com.JALTANEX.kabayijia.ui.live;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.ChatMessage;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.LiveInfoBean;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.ui.college.VideoListActivity;
import com.JALTANEX.kabayijia.ui.member.PaySuccessActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.log.SpUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static com.JALTANEX.kabayijia.ui.ServerRule.api;
import static com.JALTANEX.kabayijia.ui.ServerRule.await;
import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.host;
import static com.JALTANEX.kabayijia.ui.ServerRule.login;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();

    @Before
    public void setUp() {
        login("13800000000", "123456");
    }

    /** Opens the classroom with its first answers arriving after the first layout, as on a device. */
    static LiveClassRoomActivity classRoom() {
        // Each io task is posted to the main looper 100 ms later, so the screen lays out empty
        // first and fills in only when the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(r -> new Handler(Looper.getMainLooper()).postDelayed(r, 100)));
        LiveClassRoomActivity a = Robolectric.buildActivity(LiveClassRoomActivity.class).setup().get();
        // One second of looper time is well past the 100 ms delay, so every delayed answer has
        // been delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // From here on io work runs at once on the calling thread, so later clicks and searches
        // are answered synchronously. This handler stays in place for the rest of the test.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        return a;
    }

    static List<String> ids(List<DatumBean> list) {
        return list.stream().map(DatumBean::getInfoid).collect(Collectors.toList());
    }

    static KaKaLiveActivity live(int liverecid) {
        LiveInfoBean info = new LiveInfoBean();
        // The last banner entry with a matching liverecid wins. If none matches, an empty
        // LiveInfoBean is passed, which live(99) relies on.
        for (LiveInfoBean l : api().getLiveBanner().blockingFirst().getData().getList()) if (l.getLiverecid() == liverecid) info = l;
        Intent intent = new Intent(SpUtils.getContext(), KaKaLiveActivity.class).putExtra("info", info);
        return ServerRule.open(KaKaLiveActivity.class, intent);
    }

    static String started(android.app.Activity a) {
        // Each call consumes the next started intent, so repeated calls read launches in order,
        // and it fails with a NullPointerException if nothing was started.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void browseClassRoomAndOpenLessons() {
        // Built without classRoom()'s delay and checked again through classRoom() below, so the
        // recommended ids must be the same whether answers arrive before or after the first
        // layout.
        LiveClassRoomActivity early = Robolectric.buildActivity(LiveClassRoomActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("101", "110"), ids(early.recommendFragment.videoAdapter.getData()));
        LiveClassRoomActivity a = classRoom();
        assertEquals(3, a.bannerAdapter.getData().size());
        assertEquals("入门课程", a.typeAdapter.getData().get(0).getVideocatalogname());
        assertEquals(List.of("101", "110"), ids(a.recommendFragment.videoAdapter.getData()));
        click(a.tvLivePlayback);
        assertEquals(List.of("102"), ids(a.playbackFragment.videoAdapter.getData()));
        assertEquals(View.VISIBLE, a.vLivePlayback.getVisibility());

        // Row 1 of the type list opens a video list, while row 2 of the live list starts nothing.
        row(a.rvLiveType, 1).performClick();
        assertEquals(VideoListActivity.class.getName(), started(a));
        row(a.rvLives, 2).performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        click(a.tvLiveClassRecommend);
        row(a.recommendFragment.mRecyclerView, 0).performClick();
        assertEquals(VideoDetailActivity.class.getName(), started(a));
        row(a.recommendFragment.mRecyclerView, 1).performClick();
        assertEquals(CourseDescriptionActivity.class.getName(), started(a));
        row(a.rvLives, 0).performClick();
        assertEquals(KaKaLiveActivity.class.getName(), started(a));

        // Only checks that a freshly set-up classroom survives recreate() without an exception.
        Robolectric.buildActivity(LiveClassRoomActivity.class).setup().recreate();

        // LiveInfoFragment is hosted on its own, and clicking its root reveals the teacher view.
        FragmentActivity host = host(new LiveInfoFragment()).requireActivity();
        click(host.findViewById(R.id.root_info));
        assertTrue(host.findViewById(R.id.tv_live_teacher).isShown());
    }

    @Test
    public void searchLivesAndOpenResult() {
        LiveClassRoomActivity room = classRoom();
        click(room.searchHeadView);
        assertEquals(LiveSearchActivity.class.getName(), started(room));
        LiveSearchActivity a = Robolectric.buildActivity(LiveSearchActivity.class).setup().get();
        click(a.searchHeadView.getBtSearch());
        // Searching with an empty field only shows the keyword prompt.
        assertEquals("请输入关键字", toast());
        a.searchHeadView.getEtSearchtext().setText("共轨");
        click(a.searchHeadView.getBtSearch());
        assertEquals(List.of("110"), ids(a.adapter.getData()));
        row(a.rvVideoList, 0).performClick();
        assertEquals(CourseDescriptionActivity.class.getName(), started(a));
    }

    @Test
    public void watchLiveRoomChatFullScreenRefresh() throws Exception {
        KaKaLiveActivity a = live(1);
        String path = a.mVideoView.getVideoPath();
        // The stream URL points at the local server for room 1 and carries a key.
        assertTrue(path.startsWith("rtmp://127.0.0.1/live/1?key="));
        assertTrue(a.mVideoView.isPlaying());
        assertEquals(View.VISIBLE, a.tvFullScreen.getVisibility());

        // Waits until the server counts one chat viewer in room 1, so this client's socket is open
        // before the second client joins.
        await(() -> rule.server.chatViewers(1) == 1);
        LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<>();
        // A second member joins the same room by swapping memberid=1 for memberid=2 in the
        // activity's socket URL, and everything it hears is queued in heard.
        WebSocket other = new OkHttpClient().newWebSocket(new Request.Builder().url(a.mPresenter.socketUrl.replace("memberid=1", "memberid=2")).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        heard.add(text);
                    }
                });
        // Once the second client connects, the room shows one entry, the join notice.
        await(() -> a.chatAdapter.getData().size() == 1);
        assertEquals("进入直播间", a.chatAdapter.getData().get(0).getMsg());
        // An empty message is not sent, so the count stays at 1.
        click(a.findViewById(R.id.tv_send));
        assertEquals(1, a.chatAdapter.getData().size());
        a.etMessage.setText("老师好");
        click(a.findViewById(R.id.tv_send));
        assertEquals("", a.etMessage.getText().toString());
        // The sent text is cleared from the field and reaches the other member as ChatMessage JSON
        // within 5 seconds.
        assertEquals("老师好", new Gson().fromJson(heard.poll(5, TimeUnit.SECONDS), ChatMessage.class).getMsg());
        // A type "0" message from member 2 brings the count to three: the notice, this client's
        // own message and this one.
        other.send("{\"msgtype\":\"0\",\"srcid\":\"2\",\"srcname\":\"b\",\"msg\":\"你好\"}");
        await(() -> a.chatAdapter.getData().size() == 3);
        // A type "30" message with srcid 1 disables this viewer's input field.
        other.send("{\"msgtype\":\"30\",\"srcid\":\"1\"}");
        await(() -> !a.etMessage.isEnabled());
        other.close(1000, "");

        // Full screen hides the title bar and shows the rotate button, and rotating back restores
        // both.
        click(a.tvFullScreen);
        assertEquals(View.GONE, a.titleBarView.getVisibility());
        assertEquals(View.VISIBLE, a.ivRotate.getVisibility());
        click(a.ivRotate);
        assertEquals(View.VISIBLE, a.titleBarView.getVisibility());
        assertEquals(View.VISIBLE, a.tvFullScreen.getVisibility());
        // Refresh must load a different path, so the URL's key changes, and playback resumes.
        click(a.tvRefresh);
        assertNotEquals(path, a.mVideoView.getVideoPath());
        assertTrue(a.mVideoView.isPlaying());
    }

    @Test
    public void bannedViewerUnknownRoomAndEndedLive() {
        // With this second account the input is already disabled on entering room 1.
        login("13700000000", "111111");
        assertFalse(live(1).etMessage.isEnabled());
        // Room 99 is not in the banner list, so empty info is passed: the server's "does not
        // exist" message becomes the toast and nothing plays.
        KaKaLiveActivity a = live(99);
        assertEquals("数据不存在", toast());
        assertEquals(null, a.mVideoView.getVideoPath());
        KaKaLiveActivity ended = live(3);
        // Player error -3, once the main looper is idled, shows the state overlay with the ended
        // text.
        ended.errorListener.onError(-3);
        ServerRule.idle();
        assertEquals("已结束", ended.tvState.getText().toString());
        assertEquals(View.VISIBLE, ended.clState.getVisibility());
    }

    static void buy(KaKaLiveActivity a, int control) {
        // A paid room shows the purchase dialog first and plays nothing before payment.
        assertTrue(a.vipDialog.dialog.isShowing());
        assertEquals(null, a.mVideoView.getVideoPath());
        // tv_dredge opens the payment-channel dialog, and control picks the channel clicked there.
        click(a.vipDialog.getView(R.id.tv_dredge));
        click(a.payTypeDialog.getView(control));
    }

    @Test
    public void buyLiveEndsUnpaid() throws Exception {
        KaKaLiveActivity a = live(2);
        // Room 2 costs 19.90 yuan, as the dialog message states.
        assertEquals("该直播需要购买后观看，价格19.90元", ((android.widget.TextView) a.vipDialog.getView(R.id.tv_message)).getText().toString());
        // WeChat ends in the not-installed toast, Alipay then ends in the user-cancel toast, and
        // no activity is started.
        buy(a, R.id.rl_weixin_pay);
        assertEquals("未安装微信", toast());
        buy(a, R.id.rl_alipay);
        await(() -> "用户取消".equals(toast()));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    @Config(shadows = ServerRule.PaidTask.class)
    public void paidLiveOpensPaySuccess() throws Exception {
        KaKaLiveActivity a = live(2);
        buy(a, R.id.rl_alipay);
        // peekNextStartedActivity waits without consuming the intent, so started() can still read
        // it.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(), started(a));
    }
}
