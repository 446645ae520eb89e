/*
 * Tests the message centre after login. The list is opened fresh for each test, searched and
 * filtered by type, and a message is then read in MessageWebActivity, where the like toggle and
 * WeChat sharing are exercised.
 */
package com.JALTANEX.kabayijia.ui.member;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.next;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberMessageTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();
    /**
     * Set up before each test, after login and an idle, so that the first page of messages has
     * already loaded.
     */
    MineMessageActivity messages;

    @Before
    public void openMessages() {
        ServerRule.login("13800000000", "123456");
        messages = Robolectric.setupActivity(MineMessageActivity.class);
        ServerRule.idle();
    }

    @Test
    public void messagesByTypeAndSearch() {
        assertEquals("欢迎使用", messages.messageAdapter.getData().get(0).getContentTitle());
        click(messages.search.getBtSearch());
        // An empty keyword is refused with a toast.
        assertEquals(messages.getString(R.string.search_please_enter_keyword), toast());
        messages.search.getEtSearchtext().setText("没有这条");
        click(messages.search.getBtSearch());
        assertEquals(0, messages.messageAdapter.getData().size());

        // The field is cleared so that choosing type 0 lists that type's messages instead of the
        // results of the failed search.
        messages.search.getEtSearchtext().setText("");
        click(row(messages.typeView, 0));
        assertEquals("VIP会员权益上线", messages.messageAdapter.getData().get(0).getContentTitle());
        // This message opens the member interests screen rather than the web page.
        click(row(messages.rvMyMessage, 0));
        assertEquals(MemberInterestsActivity.class.getName(),
                shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readAMessageLikeItAndShareToWechat() {
        click(row(messages.rvMyMessage, 0));
        MessageWebActivity web = next(messages, MessageWebActivity.class);
        assertEquals("欢迎使用", web.tvWebTitle.getText().toString());
        // The read line is built from the member_read_num format with a count of 3.
        assertEquals(web.getString(R.string.member_read_num, "3"), web.tvRead.getText().toString());
        click(web.tvLike);
        // Each tap flips the like, so the label's count goes from 0 to 1 and back to 0.
        assertEquals(web.getString(R.string.member_like) + 1, web.tvLike.getText().toString());
        click(web.tvLike);
        assertEquals(web.getString(R.string.member_like) + 0, web.tvLike.getText().toString());
        click(web.findViewById(R.id.tv_wx_moments));
        // Without WeChat, sharing to Moments shows the sys_no_wx toast.
        assertEquals(web.getString(R.string.sys_no_wx), toast());
    }
}
