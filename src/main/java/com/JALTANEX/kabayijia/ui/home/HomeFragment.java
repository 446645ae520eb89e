/*
 * Hosts a two-page ViewPager, with a document page and a video page, under a search header that
 * cannot be typed into, and keeps two tab labels and a sliding indicator in step with the pager.
 * The indicator moves by changing its left margin while the pager scrolls. onPageSelected stores
 * the settled page in currentPage, and onPageScrolled compares against it to tell the swipe
 * direction. The @BindView fields must be filled before initView runs.
 */
package com.JALTANEX.kabayijia.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.search.SearchActivity;
import com.JALTANEX.kabayijia.widget.SearchHeadView;

import app.adapter.FragmentListPagerAdapter;
import app.util.UiUtils;
import app.log.Logger;
import app.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页资料Fragment
 */
public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.search)
    public SearchHeadView searchHeadView;
    @BindView(R.id.tv_textual_graphic_datum)
    public TextView tvTextualGraphicDatum;
    @BindView(R.id.tv_video_datum)
    public TextView tvVideoDatum;
    @BindView(R.id.tv_subscript)
    public TextView tvSubscript;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public List<Fragment> fragments = new ArrayList<>();
    public int tabWidth;
    public int currentPage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        // The header is display-only; a tap on it opens SearchActivity.
        searchHeadView.setEditTextEnabled(false);
        searchHeadView.setListener(()-> SearchActivity.start(activity));

        fragments.add(new DocDatumFragment());
        fragments.add(new VideoDatumFragment());

        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        FragmentListPagerAdapter homePagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(homePagerAdapter);
        // Each tab takes an equal share of the screen width, so the subscript moves one tab width
        // for each page.
        tabWidth = UiUtils.getScreenWidth(context) / fragments.size();
        viewpager.addOnPageChangeListener(this);
        // The first tab starts selected to match the pager's starting page 0.
        tvTextualGraphicDatum.setSelected(true);
    }

    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //利用TextView的边距控制“分割线”的滑动
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvSubscript.getLayoutParams();
        // ViewPager reports the left page of the pair in view, so a position equal to currentPage
        // means the next page is coming in from the right.
        if (currentPage == position) {//从左往右滑动
            // The /1 factors leave values unchanged, and 1.0 makes the offset term floating point
            // before the int cast. With tabWidth 540, currentPage 0 and offset 0.5, the margin is
            // 270.
            layoutParams.leftMargin = (int) (tabWidth / 1 * currentPage + (tabWidth * 1.0 / 1 * positionOffset));
        } else if (currentPage > position){//从右往左滑动
            // Swiping back from page 1 with position 0 and offset 0.75 gives 540 + 540 * -(0.25) =
            // 405, so the indicator moves left as the offset falls.
            layoutParams.leftMargin = (int) (tabWidth / 1 * currentPage + (tabWidth * 1.0 / 1 * -(1 - positionOffset)));
        }
        tvSubscript.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageSelected(int position) {
        // There are two pages, so any position other than 0 selects the video tab.
        if (position == 0){
            tvTextualGraphicDatum.setSelected(true);
            tvVideoDatum.setSelected(false);
        }else {
            tvTextualGraphicDatum.setSelected(false);
            tvVideoDatum.setSelected(true);
        }
        // Updated after the labels so later scroll callbacks measure from the newly settled page.
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
