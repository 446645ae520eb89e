/*
 * Routes a debounced click on the third tab of the domain screen to
 * MineDomainActivity.selectFragment.
 */
package app.community.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.community.MineDomainActivity;
import com.JALTANEX.kabayijia.ui.community.MineDomainActivity_ViewBinding;

public class MineDomainThirdTabClickListener extends DebouncingOnClickListener {
    public final MineDomainActivity activity;

    public MineDomainThirdTabClickListener(MineDomainActivity_ViewBinding viewBinding, MineDomainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view itself, so the activity can work out which tab was hit. The five
        // tab listeners share this exact body.
        activity.selectFragment(view);
    }
}
