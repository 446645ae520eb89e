/*
 * Debounced click handler for the home page's video material tab. Unless page 1 is already
 * current, it highlights the video tab, clears the text tab and moves the pager to page 1.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.home.HomeFragment;
import com.JALTANEX.kabayijia.ui.home.HomeFragment_ViewBinding;

/**
 * 首页视频资料tab点击
 */
public class HomeVideoTabClickListener extends DebouncingOnClickListener {
    private final HomeFragment fragment;

    public HomeVideoTabClickListener(HomeFragment_ViewBinding binding, HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void doClick(View v) {
        // Returns early when page 1 is already shown, so tapping the active tab changes nothing.
        if (fragment.currentPage == 1) {
            return;
        }
        fragment.tvTextualGraphicDatum.setSelected(false);
        fragment.tvVideoDatum.setSelected(true);
        fragment.viewpager.setCurrentItem(1);
    }
}
