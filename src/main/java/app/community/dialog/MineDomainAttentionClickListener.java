/*
 * Routes a debounced click on the domain screen's attention button to
 * MineDomainActivity.setAttention. It keeps the activity so the handler has a target.
 */
package app.community.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.community.MineDomainActivity;
import com.JALTANEX.kabayijia.ui.community.MineDomainActivity_ViewBinding;

public class MineDomainAttentionClickListener extends DebouncingOnClickListener {
    public final MineDomainActivity activity;

    public MineDomainAttentionClickListener(MineDomainActivity_ViewBinding viewBinding, MineDomainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity handles all of the attention logic. This listener passes no view and no
        // state.
        activity.setAttention();
    }
}
