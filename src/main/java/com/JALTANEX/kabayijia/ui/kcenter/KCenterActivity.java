/*
 * Hosts a two-page ViewPager, a task page and an exchange page, under two tab labels and a
 * subscript indicator. Tab clicks and page selections both keep the labels' selected state in step
 * with the shown page. onPageScrolled slides the indicator by rewriting its left margin in
 * proportion to the scroll. currentTab is set only in onPageSelected and is read by both the click
 * handlers and the scroll math.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.base.activity.BaseActivity;

import app.util.UiUtils;
import app.adapter.FragmentListPagerAdapter;
import app.kcenter.listeners.TaskFragment;

import java.util.ArrayList;
import java.util.List;

public class KCenterActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_task)
    public TextView tvTask;
    @BindView(R.id.tv_exchange)
    public TextView tvExchange;
    @BindView(R.id.tv_subscript)
    public TextView tvSubscript;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Page order fixes the tab indices: index 0 is the task page and index 1 the exchange page,
     * which selectedTask, selectedExchange and onPageSelected all assume.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public int tabWidth;
    /**
     * Index of the last selected page; it starts at 0 and changes only in onPageSelected.
     */
    public int currentTab;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, KCenterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kcenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        fragments.add(new TaskFragment());
        fragments.add(new ExchangeFragment());
        // Each tab step equals half the screen width, so page N puts the subscript at N × half the
        // screen width.
        tabWidth = UiUtils.getScreenWidth(this) / 2;
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        // The listener is registered before setAdapter and setCurrentItem, so no page-change
        // callback raised by that setup is missed.
        viewpager.addOnPageChangeListener(this);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        tvTask.setSelected(true);
        tvExchange.setSelected(false);
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.tv_task)
    public void selectedTask() {
        // Clicking the tab that is already shown does nothing. Otherwise the labels update at
        // once, and the page change then reaches onPageSelected, which sets currentTab.
        if (currentTab != 0) {
            tvTask.setSelected(true);
            tvExchange.setSelected(false);
            viewpager.setCurrentItem(0);
        }
    }

    @OnClick(R.id.tv_exchange)
    public void selectedExchange() {
        if (currentTab != 1) {
            tvTask.setSelected(false);
            tvExchange.setSelected(true);
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator's existing params are edited in place and reassigned at the end, so the
        // layout picks up the new margin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvSubscript.getLayoutParams();
        //下标随页面滑动
        if (currentTab == position) {
            // Dragging forward from the current page: on a 1080 px screen, from page 0 at offset
            // 0.5, the margin is 270.
            double margin =  (tabWidth / 1) * currentTab + (tabWidth * 1.0 / 1) * positionOffset;
            // The cast truncates the double, so a fractional position drops to a whole pixel.
            layoutParams.leftMargin = (int) margin;
        } else if (currentTab > position) {
            //向右移动
            double margin = (tabWidth / 1) * currentTab + (tabWidth * 1.0 / 1) * -(1 - positionOffset);
            // Dragging back from currentTab 1 to position 0 at offset 0.25 gives 540 − 405 = 135
            // on a 1080 px screen.
            layoutParams.leftMargin = (int) margin;
        }
        // Reassigning the params requests a new layout. When position is greater than currentTab,
        // neither branch runs and the old margin is reapplied unchanged.
        tvSubscript.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 counts as the exchange tab; with two pages, that can only be
        // position 1.
        if (position == 0) {
            tvTask.setSelected(true);
            tvExchange.setSelected(false);
        } else {
            tvTask.setSelected(false);
            tvExchange.setSelected(true);
        }
        // Updated after the labels, so from here on the scroll math and the click guards see the
        // newly selected page.
        currentTab = position;
    }
}
