/*
 * Runs a three-page intro pager with one dot per page and an enter button that appears only on the
 * last page. initData inflates the pages, sets the adapter, registers this activity as page
 * listener and marks dot 0 selected; onPageSelected then moves the selection and toggles the
 * button. Tapping the button stores is_first_in as true, which SplashActivity checks to skip this
 * screen later, then opens login and finishes.
 */
package com.JALTANEX.kabayijia.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.login.LoginActivity;
import com.talnelio.lib_common.base.activity.BaseActivity;

import app.log.SpUtils;
import app.adapter.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * app引导页
 */
public class GuidanceActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Pages in display order; its size sets the dot array length and the index that shows the
     * enter button.
     */
    public List<View> pages;
    /**
     * Index of the currently selected dot, reset to 0 in initData.
     */
    public int currentPosition;
    public View[] dots;
    
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.v_dot1)
    public View vDot1;
    @BindView(R.id.v_dot2)
    public View vDot2;
    @BindView(R.id.v_dot3)
    public View vDot3;
    @BindView(R.id.tv_toApp)
    public TextView tvToApp;

    public static void start(Activity startActivity) {
        Intent intent = new Intent(startActivity, GuidanceActivity.class);
        startActivity.startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three pages, only position 2 shows the button; positions 0 and 1 hide it.
        if (position == pages.size() - 1) {
            tvToApp.setVisibility(View.VISIBLE);
        } else {
            tvToApp.setVisibility(View.GONE);
        }

        // Skips out-of-range positions and reselecting the current page, so a dot is never
        // deselected right after being selected.
        if (position < 0 || position > pages.size() - 1 || currentPosition == position) {
            return;
        }
        // Moving from page 0 to 1 selects dots[1], clears dots[0] and sets currentPosition to 1.
        dots[position].setSelected(true);
        dots[currentPosition].setSelected(false);
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.tv_toApp)
    public void toApp() {
        // SplashActivity.checkLoginAndNavigate reads this key and sends a launch here while it is
        // false.
        SpUtils.put("is_first_in", true);
        LoginActivity.start(this);
        finish();
    }
    
    @Override
    public void initView() {}
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_guidance;
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this);
        pages = new ArrayList<>();
        pages.add(inflater.inflate(R.layout.view_guidance_one, null));
        pages.add(inflater.inflate(R.layout.view_guidance_two, null));
        pages.add(inflater.inflate(R.layout.view_guidance_three, null));

        ViewListPagerAdapter adapter = new ViewListPagerAdapter(pages);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);

        // The length follows the page count, but three slots are filled by hand, so pages and dot
        // views must change together.
        dots = new View[pages.size()];
        dots[0] = vDot1;
        dots[1] = vDot2;
        dots[2] = vDot3;
        currentPosition = 0;
        dots[currentPosition].setSelected(true);
    }
}
