/*
 * Hands each debounced tap to MineOrderActivity.chick together with the tapped view; chick is
 * shared with the sibling order listeners, so the view is what identifies this filter.
 */
package app.main.module.ui.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.MineOrderActivity;
import com.JALTANEX.kabayijia.ui.member.MineOrderActivity_ViewBinding;

public class MineOrderPendingEvaluationClickListener extends DebouncingOnClickListener {
    public final MineOrderActivity activity;

    public MineOrderPendingEvaluationClickListener(MineOrderActivity_ViewBinding viewBinding, MineOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.chick(view);
    }
}
