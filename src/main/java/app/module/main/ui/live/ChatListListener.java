package app.module.main.ui.live;

import com.JALTANEX.kabayijia.ui.live.KaKaLiveActivity;
import com.talnelio.lib_common.widget.listenerRecyclerView.FeedRootRecyclerView;

/**
 * A touch on the chat list closes the keyboard and takes the focus off the input.
 */
public class ChatListListener implements FeedRootRecyclerView.Listener {
    public final KaKaLiveActivity activity;

    public ChatListListener(KaKaLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchDown() {
        activity.hideKeyboard();
        activity.etMessage.clearFocus();
    }
}
