/*
 * Forwards each debounced tap to the live classroom activity's viewClick with the tapped view, so
 * that method decides what the control does; the ButterKnife base class ignores rapid repeat taps.
 */
package app.main.module.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.live.LiveClassRoomActivity;
import com.JALTANEX.kabayijia.ui.live.LiveClassRoomActivity_ViewBinding;

public class PlaybackClickListener extends DebouncingOnClickListener {
    public final LiveClassRoomActivity activity;

    public PlaybackClickListener(LiveClassRoomActivity_ViewBinding binding, LiveClassRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.viewClick(view);
    }
}
