/*
 * Exercises the community tab. Host attaches CommunityFragment in a bare activity, community()
 * returns it, and the tests switch tabs, search, like, follow and open posts, topics and profiles.
 * Clicks are checked through the intents taken with next(), and open(type) turns such an intent
 * into the next screen after checking its class. login runs before every test and also stores the
 * upload token and the user's kcoin under user_k_coin_number, which EditPostTest reuses.
 * likeAndFollow is a shared check that toggles a row's like and follow buttons twice.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.CommunityPostBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.ui.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.log.SpUtils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.idle;
import static com.JALTANEX.kabayijia.ui.ServerRule.next;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** Holds the community tab as MainActivity's bottom bar does. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            // The frame needs an id so the transaction has a container to add the fragment into.
            frame.setId(View.generateViewId());
            setContentView(frame);
            // commitNow attaches synchronously, so the fragment is already in the manager when
            // community() reads index 0.
            getSupportFragmentManager().beginTransaction().add(frame.getId(), new CommunityFragment()).commitNow();
        }
    }

    /** Logs in, plus the upload token and K-coin balance the app keeps. */
    static void login(String phone, String password) {
        UserInfoBean user = ServerRule.login(phone, password);
        ServerRule.uploadToken();
        // kcoin arrives as a string and is parsed into an int; a non-numeric value would throw
        // here. EditPostTest expects this stored balance to be 120.
        SpUtils.putInt("user_k_coin_number", Integer.parseInt(user.getKcoin()));
    }

    @Before
    public void setUp() {
        login("13800000000", "123456");
    }

    static CommunityFragment community() {
        Host host = Robolectric.setupActivity(Host.class);
        // Idling lets the fragment's first requests finish before any test reads its lists.
        idle();
        return (CommunityFragment) host.getSupportFragmentManager().getFragments().get(0);
    }

    static <T extends Activity> T open(Class<T> type) {
        // Takes the next started intent, fails if it targets a class other than type, and then
        // launches that same intent.
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return ServerRule.open(type, intent);
    }

    static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** Likes and un-likes the row, then follows and un-follows its author, as the row's buttons do. */
    static void likeAndFollow(RecyclerView rv, int position) {
        // The adapter is cast to BaseQuickAdapter of CommunityPostBean. data is read once and
        // checked again after the follow click, so the check relies on the adapter updating these
        // same beans.
        List<CommunityPostBean> data = ((com.chad.library.adapter.base.BaseQuickAdapter<CommunityPostBean, ?>) rv.getAdapter()).getData();
        // For a post with 4 likes, the first click must show 5 and select the button, and the
        // second must show 4 again.
        int likes = data.get(position).getLikePostCount();
        click(row(rv, position).findViewById(R.id.tv_like));
        assertEquals(String.valueOf(likes + 1), text(rv, position, R.id.tv_like));
        assertTrue(row(rv, position).findViewById(R.id.tv_like).isSelected());
        click(row(rv, position).findViewById(R.id.tv_like));
        assertEquals(String.valueOf(likes), text(rv, position, R.id.tv_like));
        click(row(rv, position).findViewById(R.id.iv_attention));
        assertTrue(row(rv, position).findViewById(R.id.iv_attention).isSelected());
        // Following one author must mark every loaded post by that member with a non-empty
        // attentionID, and no other post.
        for (CommunityPostBean post : data) {
            assertEquals(post.getMemberID().equals(data.get(position).getMemberID()), !TextUtils.isEmpty(post.getAttentionID()));
        }
        click(row(rv, position).findViewById(R.id.iv_attention));
        assertFalse(row(rv, position).findViewById(R.id.iv_attention).isSelected());
    }

    @Test
    public void tabsSwitchPagesAndThePersonIconOpensOwnDomain() {
        CommunityFragment c = community();
        TextView[] tabs = {c.tvRecommend, c.tvTopic, c.tvQuestionsAnswers, c.tvCase};
        // Visits every tab and ends back on recommend. After each click, only the clicked tab is
        // selected and the pager shows its index.
        for (int i : new int[]{1, 2, 3, 0}) {
            click(tabs[i]);
            assertEquals(i, c.viewpager.getCurrentItem());
            for (int j = 0; j < 4; j++) assertEquals(i == j, tabs[j].isSelected());
        }
        click(c.rootView.findViewById(R.id.iv_person));
        Intent domain = next();
        assertEquals(MineDomainActivity.class.getName(), domain.getComponent().getClassName());
        // The person icon passes memberID 1 to the domain screen.
        assertEquals("1", domain.getStringExtra("memberID"));
    }

    @Test
    public void recommendedPostsLikeFollowAndOpenPostOrTopic() {
        RecyclerView rv = ((RecommendFragment) community().fragments.get(0)).rvRecommend;
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("换火花塞前先查点火线圈", text(rv, 0, R.id.tv_title));
        assertEquals("#维修心得#", text(rv, 0, R.id.bt_check_topic));
        // Rows 1 and 2 are checked. Row 1's head then opens the domain of member 3.
        likeAndFollow(rv, 1);
        likeAndFollow(rv, 2);
        click(row(rv, 1).findViewById(R.id.iv_head));
        assertEquals("3", next().getStringExtra("memberID"));
        click(row(rv, 2));
        Intent post = next();
        assertEquals(PostDetailsActivity.class.getName(), post.getComponent().getClassName());
        // A post row passes postType 2 and its numeric id. The topic list further down passes
        // postType 3.
        assertEquals(2, post.getIntExtra("postType", -1));
        assertEquals(3, post.getIntExtra("id", -1));
        // The button shows #维修心得#, but TopicPostActivity receives the bare name and topic id 1.
        click(row(rv, 0).findViewById(R.id.bt_check_topic));
        TopicPostActivity topic = open(TopicPostActivity.class);
        assertEquals(1, topic.topicId);
        assertEquals("维修心得", topic.topicName);
    }

    @Test
    public void topicsSearchAndOpenATopicOrItsPosts() {
        CommunityFragment c = community();
        click(c.tvTopic);
        TopicFragment topics = (TopicFragment) c.fragments.get(1);
        assertEquals(2, topics.topicAdapter.getData().size());
        // An empty search only toasts, and both topics stay listed.
        click(topics.search.getBtSearch());
        assertEquals(c.getString(R.string.search_please_enter_keyword), toast());
        topics.search.getEtSearchtext().setText("工具");
        click(topics.search.getBtSearch());
        // 工具 narrows the topics to one. Its row opens id 2, and its topic button opens topic 2.
        assertEquals(1, topics.topicAdapter.getData().size());
        click(row(topics.recyclerView, 0));
        Intent topic = next();
        assertEquals(3, topic.getIntExtra("postType", -1));
        assertEquals(2, topic.getIntExtra("id", -1));
        click(row(topics.recyclerView, 0).findViewById(R.id.bt_check_topic));
        assertEquals(2, open(TopicPostActivity.class).topicId);
    }

    @Test
    public void topicPostsLikeFollowAndPostIntoTheTopic() throws Exception {
        Activity from = Robolectric.setupActivity(Host.class);
        // start only records the intent; open below builds the activity from it.
        TopicPostActivity.start(from, "维修心得", 1);
        // The first page is asked for before the list exists; it has to arrive on the main looper as in the app.
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        TopicPostActivity topic = open(TopicPostActivity.class);
        ServerRule.await(() -> topic.recommendAdapter.getData().size() == 1);
        // Trampoline is restored once the first page has arrived, so the rest of the test runs
        // synchronously like the others.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        likeAndFollow(topic.rvRecommend, 0);
        // A down at y 500 and an up at y 504 with the same timestamp form a tap that moves 4 px.
        // dispatchTouchEvent lets the view's own touch handling treat it as a click, and the
        // editor opens with topicId 1.
        long now = SystemClock.uptimeMillis();
        topic.tvIssuePost.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 500, 0));
        topic.tvIssuePost.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 504, 0));
        assertEquals(1, next().getIntExtra("topicId", 0));
    }

    @Test
    public void questionsAndCasesSearchLikeAndFollow() {
        CommunityFragment c = community();
        click(c.tvQuestionsAnswers);
        QuestionFragment questions = (QuestionFragment) c.fragments.get(2);
        assertEquals(1, questions.adapter.getData().size());
        // The reward line is formatted with 10.
        assertEquals(c.getString(R.string.community_reward_k_coin, 10), text(questions.recyclerView, 0, R.id.tv_content));
        likeAndFollow(questions.recyclerView, 0);
        questions.search.getEtSearchtext().setText("变速箱");
        click(questions.search.getBtSearch());
        // 变速箱 matches no question, so the list empties. In the case tab below, 解放 keeps one case
        // and 东风 keeps none.
        assertEquals(0, questions.adapter.getData().size());

        click(c.tvCase);
        CaseFragment cases = (CaseFragment) c.fragments.get(3);
        assertEquals(1, cases.adapter.getData().size());
        likeAndFollow(cases.recyclerView, 0);
        cases.search.getEtSearchtext().setText("解放");
        click(cases.search.getBtSearch());
        assertEquals(1, cases.adapter.getData().size());
        cases.search.getEtSearchtext().setText("东风");
        click(cases.search.getBtSearch());
        assertEquals(0, cases.adapter.getData().size());
    }

    @Test
    public void aFailedListRequestEndsTheLoadingAndSaysWhy() {
        // The server is stopped before the tab is built. The recommend list stays empty, the
        // latest dialog is no longer showing, and some toast is shown.
        rule.server.stop();
        RecommendFragment recommend = (RecommendFragment) community().fragments.get(0);
        assertEquals(0, recommend.adapter.getData().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(toast().isEmpty());
    }
}
