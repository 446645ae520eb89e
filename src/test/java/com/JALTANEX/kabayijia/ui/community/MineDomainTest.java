/*
 * Robolectric tests of the member domain screen, run against the test server that ServerRule
 * provides. The domain helper logs in, starts MineDomainActivity from a CommunityTest host and
 * returns the screen that was started, so each test begins from a fresh screen for a given account
 * and member. Tests read the header views, click the tabs and the follow buttons, and reopen the
 * screen to check that a follow reached the server and did not only change a view's state.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.next;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.community.CommunityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineDomainTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The login must come before the start, because which controls show (own domain or another
     * member's) depends on the logged-in account, as the first two tests show.
     */
    static MineDomainActivity domain(String phone, String password, String memberId) {
        CommunityTest.login(phone, password);
        MineDomainActivity.start(Robolectric.setupActivity(CommunityTest.Host.class), memberId);
        return open(MineDomainActivity.class);
    }

    @Test
    public void ownDomainShowsPostsCountsAndHarvestOnItsTabs() {
        // The account and memberId "2" are the same member here, which is why the follow button is
        // hidden.
        MineDomainActivity d = domain("13900000000", "654321", "2");
        assertEquals("维修老王", d.tvName.getText().toString());
        assertEquals("2", d.tvPostCount.getText().toString());
        assertEquals("1", d.tvAttentionMe.getText().toString());
        assertEquals(View.GONE, d.ivAttention.getVisibility());
        assertEquals(2, d.postFragment.adapter.getData().size());
        View[] tabs = {d.llPostCount, d.llAnswerCount, d.llMineAttention, d.llAttentionMe, d.llMineHarvest};
        // Visits tabs 1 to 4 and then 0, so every click moves the pager away from its current
        // page; clicking 0 first would prove nothing, because page 0 is already showing.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            click(tabs[i]);
            assertEquals(i, d.viewpager.getCurrentItem());
            // After each click exactly one of the five tabs is selected: the one just clicked.
            for (int j = 0; j < 5; j++) assertEquals(i == j, tabs[j].isSelected());
        }
        // Fragment index 3 is the followers list and matches the llAttentionMe tab at the same
        // index.
        AttentionFragment fans = (AttentionFragment) d.fragments.get(3);
        assertEquals("电控小李", fans.adapter.getData().get(0).getNickname());
        // The harvest tab formats the praise count through R.string.times, here with 1.
        assertEquals(d.getString(R.string.times, 1), d.harvestFragment.tvPraiseCount.getText().toString());
    }

    @Test
    public void anotherMembersDomainFollowsAndUnfollows() {
        // A different account views member "2", so the post label switches to the third-person
        // string and the own-following tab is hidden.
        MineDomainActivity d = domain("13800000000", "123456", "2");
        assertEquals(d.getString(R.string.community_he_post), d.txPostCount.getText().toString());
        assertEquals(View.GONE, d.llMineAttention.getVisibility());
        assertFalse(d.ivAttention.isSelected());
        click(d.ivAttention);
        assertTrue(d.ivAttention.isSelected());
        // Reopening builds a new screen that loads its follow state from the server, so this
        // proves the follow was saved.
        assertTrue(domain("13800000000", "123456", "2").ivAttention.isSelected());
        click(d.ivAttention);
        assertFalse(d.ivAttention.isSelected());
        assertFalse(domain("13800000000", "123456", "2").ivAttention.isSelected());
    }

    @Test
    public void followedMembersListFollowsAndUnfollows() {
        // The account opens its own domain, member "3", whose following list holds one member.
        MineDomainActivity d = domain("13700000000", "111111", "3");
        click(d.llMineAttention);
        AttentionFragment following = (AttentionFragment) d.fragments.get(2);
        assertEquals("维修老王", following.adapter.getData().get(0).getNickname());
        assertEquals("1", d.tvMineAttention.getText().toString());
        // Each later check fetches row 0 again instead of reusing this view, so it reads the row
        // the list shows after the click.
        View button = row(following.recyclerView, 0).findViewById(R.id.iv_attention);
        assertTrue(button.isSelected());
        click(button);
        assertFalse(row(following.recyclerView, 0).findViewById(R.id.iv_attention).isSelected());
        click(row(following.recyclerView, 0).findViewById(R.id.iv_attention));
        assertTrue(row(following.recyclerView, 0).findViewById(R.id.iv_attention).isSelected());
        // Tapping the avatar opens that member's domain, and the started intent carries memberID
        // "2".
        click(row(following.recyclerView, 0).findViewById(R.id.iv_head));
        assertEquals("2", next().getStringExtra("memberID"));
    }
}
