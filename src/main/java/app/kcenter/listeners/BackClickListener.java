/*
 * Debounced click handler that calls GoodsInfoActivity.back(). The view-binding argument is unused
 * and only the activity is kept; butterknife's base class ignores quick repeat clicks.
 */
package app.kcenter.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.kcenter.GoodsInfoActivity;
import com.JALTANEX.kabayijia.ui.kcenter.GoodsInfoActivity_ViewBinding;

/**
 * 返回
 */
public class BackClickListener extends DebouncingOnClickListener {

    public final GoodsInfoActivity activity;

    public BackClickListener(GoodsInfoActivity_ViewBinding viewBinder, GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
