/*
 * Calls KaKaLiveActivity.onViewClicked with the tapped view on each debounced tap, the same entry
 * point the full-screen and rotate listeners use.
 */
package app.module.main.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.live.KaKaLiveActivity;
import com.JALTANEX.kabayijia.ui.live.KaKaLiveActivity_ViewBinding;

public class RefreshListener extends DebouncingOnClickListener {
    public final KaKaLiveActivity activity;

    public RefreshListener(KaKaLiveActivity_ViewBinding binding, KaKaLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
