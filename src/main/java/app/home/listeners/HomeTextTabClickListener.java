/*
 * Debounced click handler for the home page's text material tab. Unless page 0 is already current,
 * it highlights the text tab, clears the video tab and moves the pager to page 0.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.home.HomeFragment;
import com.JALTANEX.kabayijia.ui.home.HomeFragment_ViewBinding;

/**
 * 首页文字资料tab点击
 */
public class HomeTextTabClickListener extends DebouncingOnClickListener {
    private final HomeFragment fragment;

    public HomeTextTabClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Returns early when page 0 is already shown, so neither the tabs nor the pager change.
        if (fragment.currentPage == 0) {
            return;
        }
        fragment.tvTextualGraphicDatum.setSelected(true);
        fragment.tvVideoDatum.setSelected(false);
        fragment.viewpager.setCurrentItem(0);
    }
}
