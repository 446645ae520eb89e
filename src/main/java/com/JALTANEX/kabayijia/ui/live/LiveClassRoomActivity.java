/*
 * Shows the live classroom screen: a horizontal banner of live sessions, a row of live categories,
 * and two paged lists (recommended and playback), each held by a LiveClassRoomFragment inside a
 * pager. initView wires the lists and asks the presenter for the first page. The presenter answers
 * through showBanner, showTypes, showLives and disableRefresh. currentTab, pageIndex and pageSize
 * are shared by the tab clicks, the refresh and load-more callbacks and showLives. When a page
 * arrives, showLives uses currentTab to pick the fragment that receives it. The playback list is
 * fetched only on the first switch to its tab.
 */
package com.JALTANEX.kabayijia.ui.live;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.LiveBannerAdapter;
import com.JALTANEX.kabayijia.adapter.LiveTypeAdapter;
import com.JALTANEX.kabayijia.bean.request.RequestCaseBean;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.bean.response.LiveBannerDataBean;
import com.JALTANEX.kabayijia.ui.college.VideoListActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumSubordinateActivity;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.widget.NoScrollViewPager;

import app.log.image.ImageLoader;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.support.common.helper.Navigator;
import app.adapter.FragmentListPagerAdapter;
import app.main.module.mvp.contract.LiveClassRoomView;
import app.main.module.mvp.presenter.LiveClassRoomPresenter;
import app.main.module.widget.PageSnapper;
import app.log.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LiveClassRoomActivity extends BaseMVPActivity<LiveClassRoomPresenter> implements LiveClassRoomView, OnRefreshLoadMoreListener {

    @BindView(R.id.search)
    public SearchHeadView searchHeadView;
    @BindView(R.id.iv_no_live_banner)
    public ImageView ivNoLiveBanner;
    @BindView(R.id.tv_live_class_recommend)
    public TextView tvLiveClassRecommend;
    @BindView(R.id.v_live_class_recommend)
    public View vLiveClassRecommend;
    @BindView(R.id.tv_live_playback)
    public TextView tvLivePlayback;
    @BindView(R.id.v_live_playback)
    public View vLivePlayback;
    @BindView(R.id.rv_lives)
    public RecyclerView rvLives;
    @BindView(R.id.rv_live_type)
    public RecyclerView rvLiveType;
    @BindView(R.id.viewpager)
    public NoScrollViewPager viewPager;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout smarerefresh;
    public LiveTypeAdapter typeAdapter;
    public LiveClassRoomFragment recommendFragment;
    public LiveClassRoomFragment playbackFragment;
    public LiveBannerAdapter bannerAdapter;
    /**
     * Index of the selected tab: 0 for recommended and 1 for playback, matching the order in which
     * the fragments are added to the pager.
     */
    public int currentTab = 0;
    /**
     * A single page counter serves both tabs. It starts at 1, grows on load-more, and goes back to
     * 1 on refresh or on the first playback load.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Set on the first click of the playback tab, so later clicks only switch tabs without
     * fetching again.
     */
    public boolean playbackLoaded = false;

    public static void start(Activity activity) {
        Navigator.open(activity, LiveClassRoomActivity.class);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_live_class_room;
    }

    @Override
    public LiveClassRoomPresenter createPresenter() {
        return new LiveClassRoomPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        searchHeadView.setEditTextEnabled(false);
        searchHeadView.setListener(() -> LiveSearchActivity.start(LiveClassRoomActivity.this));
        // The horizontal layout manager must be in place before the snapper below reads the
        // orientation.
        Navigator.setLayoutManager(this, LinearLayoutManager.HORIZONTAL, false, rvLives);
        rvLives.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.transparent), ToastUtils.dp(10.0F)));
        // 直播banner
        bannerAdapter = new LiveBannerAdapter();
        bannerAdapter.bindToRecyclerView(rvLives);
        // attach the scroll helper to the banner list and reset its state
        PageSnapper pageSnapper = new PageSnapper();
        RecyclerView recyclerView = this.rvLives;
        // Throws when the binding has not filled rvLives.
        if (recyclerView == null) {
            throw new IllegalArgumentException("recycleView must be not null");
        }
        pageSnapper.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(pageSnapper.flingListener);
        recyclerView.setOnScrollListener(pageSnapper.scrollListener);
        recyclerView.setOnTouchListener(pageSnapper.touchListener);
        // Without a layout manager, the orientation, animator and offsets are left as they were.
        RecyclerView.LayoutManager layoutManager = pageSnapper.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Vertical is tested first, so a manager that scrolls both ways is treated as
            // vertical.
            if (layoutManager.canScrollVertically()) {
                pageSnapper.orientation = PageSnapper.Orientation.VERTICAL;
            } else if (layoutManager.canScrollHorizontally()) {
                pageSnapper.orientation = PageSnapper.Orientation.HORIZONTAL;
            } else {
                pageSnapper.orientation = PageSnapper.Orientation.NULL;
            }
            // Any running snap animation is cancelled before the offsets and start points go back
            // to zero.
            ValueAnimator animator = pageSnapper.animator;
            if (animator != null) {
                animator.cancel();
            }
            pageSnapper.offsetY = 0;
            pageSnapper.offsetX = 0;
            pageSnapper.startY = 0;
            pageSnapper.startX = 0;
        }
        rvLives.setHorizontalScrollBarEnabled(true);
        bannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Items whose state is 3 ignore the click. Any other item opens the live screen with
            // that item's data.
            if (bannerAdapter.getData().get(position).getState() == 3) return;
            // 点击获取当条目数据
            KaKaLiveActivity.startLive(this, bannerAdapter.getData().get(position));
        });
        // 直播类型
        rvLiveType.setHasFixedSize(true);
        Navigator.setLayoutManager(this, LinearLayoutManager.HORIZONTAL, false, rvLiveType);
        rvLiveType.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.transparent), ToastUtils.dp(10.0F)));
        typeAdapter = new LiveTypeAdapter(R.layout.item_live_type);
        typeAdapter.bindToRecyclerView(rvLiveType);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Categories without children open the video list directly. The others open the
            // subordinate screen with the category's show type and the fixed value 2.
            if (typeAdapter.getData().get(position).getIsChild() == 0) {//没有子级
                VideoListActivity.start(LiveClassRoomActivity.this,
                        typeAdapter.getData().get(position).getVideocatalogname(),
                        typeAdapter.getData().get(position).getVideocatalogid());
            } else {
                DatumSubordinateActivity.start(LiveClassRoomActivity.this,
                        typeAdapter.getData().get(position).getVideocatalogname(),
                        typeAdapter.getData().get(position).getVideocatalogid(),
                        typeAdapter.getData().get(position).getShowType(),
                        2);
            }
        });


        // Order matters here: position 0 is recommended and 1 is playback, the same values
        // currentTab and viewClick use.
        List<Fragment> fragments = new ArrayList<>();
        recommendFragment = new LiveClassRoomFragment(new RequestCaseBean());
        playbackFragment = new LiveClassRoomFragment(new RequestCaseBean());
        fragments.add(recommendFragment);
        fragments.add(playbackFragment);
        FragmentListPagerAdapter liveFragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(liveFragmentAdapter);

        // Requests the first page of the recommended tab, because currentTab starts at 0.
        presenter.getLiveList(currentTab, pageIndex, pageSize);
        smarerefresh.setOnRefreshLoadMoreListener(this);
        LoadingDialog.show(this);
        presenter.cancelRequests();
        tvLiveClassRecommend.scrollBy(tvLiveClassRecommend.getText().length(),0);
    }

    @OnClick({R.id.tv_live_class_recommend, R.id.tv_live_playback})
    public void viewClick(View view) {
        // Each case records the tab, moves the pager, colours the chosen title, shows its
        // underline and hides the other tab's underline.
        switch (view.getId()) {
            case R.id.tv_live_class_recommend:
                currentTab = 0;
                viewPager.setCurrentItem(0);
                tvLiveClassRecommend.setTextColor(ContextCompat.getColor(this, R.color.selected_text_color));
                vLiveClassRecommend.setVisibility(View.VISIBLE);
                tvLivePlayback.setTextColor(ContextCompat.getColor(this, R.color.white));
                vLivePlayback.setVisibility(View.GONE);
                break;
            case R.id.tv_live_playback:
                currentTab = 1;
                viewPager.setCurrentItem(1);
                tvLiveClassRecommend.setTextColor(ContextCompat.getColor(this, R.color.white));
                vLiveClassRecommend.setVisibility(View.GONE);
                tvLivePlayback.setTextColor(ContextCompat.getColor(this, R.color.selected_text_color));
                vLivePlayback.setVisibility(View.VISIBLE);
                // The first visit loads page 1 of playback. pageIndex is reset because the
                // recommended tab may have paged it beyond 1.
                if (!playbackLoaded) {
                    LoadingDialog.show(this);
                    pageIndex = 1;
                    presenter.getLiveList(currentTab, pageIndex, pageSize);
                    playbackLoaded = true;
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showBanner(LiveBannerDataBean banner) {
        // A null answer changes nothing. A non-empty list fills the banner and hides the
        // placeholder. An empty or null list loads getMap() into the placeholder image and shows
        // it.
        if (banner == null) return;
        if (banner.getList() != null && banner.getList().size() > 0) {
            ivNoLiveBanner.setVisibility(View.GONE);
            bannerAdapter.setNewData(banner.getList());
        } else {
            ImageLoader.load(this, ivNoLiveBanner, banner.getMap());
            ivNoLiveBanner.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showTypes(List<DatumProductBean> datumProductBeanList) {
        if (datumProductBeanList == null) return;
        typeAdapter.setNewData(datumProductBeanList);
    }

    @Override
    public void showLives(List<DatumBean> liveList) {
        // Closes the loading dialog and ends whichever gesture matches pageIndex. Page 1 ends the
        // refresh and clears the end flag, while later pages end a load-more.
        LoadingDialog.dismiss();
        if (pageIndex == 1) {
            smarerefresh.finishRefresh();
            smarerefresh.setNoMoreData(false);
        } else {
            smarerefresh.finishLoadMore();
        }
        // Page 1 replaces the current tab's list, and later pages append to it. A null or empty
        // page leaves the list as it was.
        if (liveList != null && liveList.size() > 0) {
            if (currentTab == 0) {
                if (pageIndex == 1) {
                    recommendFragment.videoAdapter.setNewData(liveList);
                } else {
                    recommendFragment.videoAdapter.addData(liveList);
                }
            } else {
                if (pageIndex == 1) {
                    playbackFragment.videoAdapter.setNewData(liveList);
                } else {
                    playbackFragment.videoAdapter.addData(liveList);
                }
            }
            // A short page marks the end: with pageSize 10, a page of 7 items sets no more data.
            if (liveList.size() < pageSize) {
                smarerefresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void disableRefresh() {
        // Both gestures end as failed.
        smarerefresh.finishRefresh(false);
        smarerefresh.finishLoadMore(false);
        // Undoes onLoadMore's increment so the same page is asked for again. A failed page 3
        // leaves pageIndex at 2, and the next load-more asks for 3. Page 1 stays at 1.
        if (pageIndex > 1) pageIndex--;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh starts over at page 1 of the current tab and cancels pending presenter requests
        // before asking.
        pageIndex = 1;
        presenter.cancelRequests();
        presenter.getLiveList(currentTab, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request. If the request fails, disableRefresh steps it back.
        pageIndex++;
        presenter.getLiveList(currentTab, pageIndex, pageSize);
    }
}
