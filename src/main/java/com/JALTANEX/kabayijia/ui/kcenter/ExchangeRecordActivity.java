/*
 * Shows exchange records and K coin records as two pages of a ViewPager, with two tab labels and a
 * sliding indicator view. Tapping a label moves the pager. Page selection updates the labels and
 * selectedTab. Scrolling moves the indicator by changing its left margin. The starting page comes
 * from the "frag" extra that startWithTab sets.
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

import app.adapter.FragmentListPagerAdapter;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 兑换记录
 */
public class ExchangeRecordActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_exchange_record)
    public TextView tvExchangeRecord;
    @BindView(R.id.tv_k_coin_record)
    public TextView tvKCoinRecord;
    @BindView(R.id.tv_subscript)
    public TextView tvSubscript;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Read from the "frag" extra, defaulting to 0, and passed to setCurrentItem in initView.
     */
    public int initialTab = 0;

    /**
     * Changed only in onPageSelected; the label handlers ignore a tap on the label of the page
     * already shown.
     */
    public int selectedTab;

    public int screenWidth;
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * 启动
     *
     * @param context 上下文信息
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, ExchangeRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 带初始tab启动
     *
     * @param context    上下文信息
     * @param initialTab 初始tab
     */
    public static void startWithTab(Activity context, int initialTab) {
        Intent intent = new Intent(context, ExchangeRecordActivity.class);
        // The key must match the one read in initData.
        intent.putExtra("frag", initialTab);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The add order fixes the page indices: 0 is exchange records and 1 is K coin records,
        // which is what the label handlers and onPageSelected assume.
        fragments.add(new ExchangeRecordFragment());
        fragments.add(new KCoinRecordFragment());

        screenWidth = UiUtils.getScreenWidth(this);
        FragmentListPagerAdapter myFragmentPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.addOnPageChangeListener(this);
        viewpager.setAdapter(myFragmentPagerAdapter);
        viewpager.setCurrentItem(initialTab);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            initialTab = getIntent().getIntExtra("frag", 0);
        }
    }

    @OnClick(R.id.tv_exchange_record)
    public void selectedExchangeRecord() {
        // A tap on the label of the page already shown does nothing.
        if (selectedTab != 0) {
            tvExchangeRecord.setSelected(true);
            tvKCoinRecord.setSelected(false);
            viewpager.setCurrentItem(0);
        }
    }

    @OnClick(R.id.tv_k_coin_record)
    public void selectedCoinRecord() {
        if (selectedTab != 1) {
            tvExchangeRecord.setSelected(false);
            tvKCoinRecord.setSelected(true);
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvSubscript.getLayoutParams();
        // The indicator margin is the tab width (screenWidth divided by the tab count) times the
        // page position. With screenWidth 1080, dragging right from tab 0 at offset 0.5 gives 270.
        // Dragging left from tab 1 at offset 0.25 gives 540 - 405 = 135.
        if (selectedTab == i) {//当前i和tab一致时，此时是往右边拖动，拖动页距左边距离增大，i值+1
            params.leftMargin = (int) (1.0 * screenWidth / fragments.size() * selectedTab +
                    (1.0 * screenWidth / fragments.size() * v));
        } else if (selectedTab > i) {//i比tab小  此时是往左边拖动  此时left距离减小  拖动页i值-1
            params.leftMargin = (int) (1.0 * screenWidth / fragments.size() * selectedTab - (1.0 * screenWidth / fragments.size() * (1 - v)));
        }
        // When neither branch matches, the unchanged params are applied again.
        tvSubscript.setLayoutParams(params);
    }

    @Override
    public void onPageSelected(int i) {
        // Any index other than 0 is treated as the K coin records page.
        if (i == 0) {
            tvExchangeRecord.setSelected(true);
            tvKCoinRecord.setSelected(false);
        } else {
            tvExchangeRecord.setSelected(false);
            tvKCoinRecord.setSelected(true);
        }
        selectedTab = i;
    }

    /**
     * Required by the listener interface; scroll state changes are not used.
     */
    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
