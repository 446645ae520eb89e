/*
 * Debounced click handler for the home page button that starts KCenterActivity from the home
 * fragment's activity.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.home.HomeFragment;
import com.JALTANEX.kabayijia.ui.home.HomeFragment_ViewBinding;
import com.JALTANEX.kabayijia.ui.kcenter.KCenterActivity;

/**
 * k币中心按钮点击
 */
public class HomeKCenterClickListener extends DebouncingOnClickListener {
    private final HomeFragment fragment;

    /**
     * The binding argument is not stored; only the fragment is needed to start the screen.
     */
    public HomeKCenterClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        KCenterActivity.start(fragment.activity);
    }
}
