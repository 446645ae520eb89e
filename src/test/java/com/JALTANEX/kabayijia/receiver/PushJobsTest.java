/*
 * Robolectric test that a shown XG push notification marks only the matching message tab of
 * MineMessageActivity as unread and saves its contentType. unread binds a fresh holder for a tab
 * position and returns its badge's visibility.
 */
package com.JALTANEX.kabayijia.receiver;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.member.MineMessageActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import app.log.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.android.plugins.RxAndroidPlugins;

import static com.JALTANEX.kabayijia.ui.ServerRule.idle;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    int unread(RecyclerView tabs, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = tabs.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(tabs, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.tv_unread_message).getVisibility();
    }

    @Test
    public void shownNotificationMarksItsMessageTabUnread() {
        // Undoes the trampoline main scheduler that ServerRule set, so main-thread Rx work is
        // queued on the looper and runs at the idle calls, as on a device.
        RxAndroidPlugins.reset();
        MineMessageActivity messages = Robolectric.setupActivity(MineMessageActivity.class);
        idle();
        // Tab 4 starts without the badge.
        assertEquals(View.GONE, unread(messages.typeView, 4));
        messages.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(messages.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_SHOWED)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"contentType\":\"5\"}"));
        idle();
        assertEquals(View.VISIBLE, unread(messages.typeView, 4));
        assertEquals("5", SpUtils.getString("contentType"));
        // Tab 0 still has no badge, so only the matching tab changed.
        assertEquals(View.GONE, unread(messages.typeView, 0));
    }
}
