/*
 * Debounced click handler that calls KCenterActivity.selectedExchange(). The view-binding argument
 * is unused and only the activity is kept; butterknife's base class ignores quick repeat clicks.
 */
package app.kcenter.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.kcenter.KCenterActivity;
import com.JALTANEX.kabayijia.ui.kcenter.KCenterActivity_ViewBinding;

/**
 * 切换兑换
 */
public class SelectedExchangeClickListener extends DebouncingOnClickListener {

    public final KCenterActivity activity;

    public SelectedExchangeClickListener(KCenterActivity_ViewBinding viewBinder, KCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.selectedExchange();
    }
}
