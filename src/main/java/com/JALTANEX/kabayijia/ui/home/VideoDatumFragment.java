/*
 * Shows a paged list of videos below a header that holds a banner carousel and a four-column
 * category grid. HomeTopicPresenter loads the data and reports back through the HomeView
 * callbacks. pageIndex drives paging: onFirstVisible and onRefresh request page 1, and onLoadMore
 * increments it. showHomePage then replaces or appends rows and ends the refresh or load-more. A
 * tap on a video row opens a VIP dialog, a course page or the player. The collect button calls the
 * presenter and records selectedPosition, so showMessage, showLoading and hideLoading update that
 * same row.
 */
package com.JALTANEX.kabayijia.ui.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.DatumProductListAdapter;
import com.JALTANEX.kabayijia.adapter.HomeVideoAdapter;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.bean.response.HomePageBean;
import com.JALTANEX.kabayijia.bean.response.HomeVideoBean;
import com.JALTANEX.kabayijia.bean.response.TopicwheelImgBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.ui.college.VideoListActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumSubordinateActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.JALTANEX.kabayijia.ui.kcenter.ExchangeMaterialActivity;
import com.JALTANEX.kabayijia.ui.kcenter.KCenterActivity;
import com.JALTANEX.kabayijia.ui.web.KaKaWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import app.college.view.HomeView;
import app.presenter.HomeTopicPresenter;
import app.home.listeners.VideoCollectionDialog;
import app.home.listeners.VideoVipDialog;
import app.support.ui.TopicBannerImageLoader;
import app.util.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.log.Logger;
import app.log.SpUtils;
import app.base.fragment.MvpFragment;
import com.youth.banner.listener.OnBannerListener;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.ui.decoration.DividerItemDecoration;
import app.ui.decoration.GridLineDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *  视频资料
 */
public class VideoDatumFragment extends MvpFragment<HomeTopicPresenter> implements HomeView, OnRefreshLoadMoreListener {
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout smarerefresh;
    @BindView(R.id.rv)
    public RecyclerView rvDocRecommend;
    /** pageIndex */
    public int pageIndex = 1;
    /** pageSize */
    public int pageSize = 10;
    /** 视频列表 */
    public List<HomeVideoBean> videoList = new ArrayList<>();
    /** 视频列表适配器 */
    public HomeVideoAdapter homeVideoAdapter;
    /** 数据分类案例适配器 */
    public DatumProductListAdapter datumProductAdapter;
    /** 轮播图 */
    public Banner banner;
    /** 首页视频列表位置 */
    public int selectedPosition;
    /** 首页数据 */
    public HomePageBean homePage;
    /** vip权限弹框 */
    public BaseDialog vipPermissionDialog;
    /** vip收藏弹框 */
    public BaseDialog vipCollectDialog;

    /**
     * This accessor and the ones below expose the fragment's activity, presenter, adapter and
     * selected row to code outside the fragment; the first two return the same field.
     */
    public static Activity getFragmentActivity(VideoDatumFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivity(VideoDatumFragment fragment) {
        return fragment.activity;
    }

    public static HomeTopicPresenter getBasePresenter(VideoDatumFragment fragment) {
        return fragment.presenter;
    }

    public static HomeVideoAdapter getVideoAdapter(VideoDatumFragment fragment) {
        return fragment.homeVideoAdapter;
    }

    public static int getSelectedPosition(VideoDatumFragment fragment) {
        return fragment.selectedPosition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_refreshandload_recyclerview;
    }

    @Override
    public void initView(View view) {
        smarerefresh.setOnRefreshLoadMoreListener(this);
        rvDocRecommend.setHasFixedSize(true);
        rvDocRecommend.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A transparent 10dp divider gives plain spacing between video rows.
        rvDocRecommend.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(context, R.color.transparent), UiUtils.dp2px(10.0F)));
        homeVideoAdapter = new HomeVideoAdapter(videoList);
        homeVideoAdapter.bindToRecyclerView(rvDocRecommend);
        // The header is inflated without a parent and attached to the video adapter further down.
        View viewHeader = View.inflate(context, R.layout.view_home_doc_top, null);
        //初始化轮播图
        banner = viewHeader.findViewById(R.id.banner);
        //初始化常用分类
        RecyclerView rvDocType = viewHeader.findViewById(R.id.rv_doc_type);
        ConstraintLayout answersQuestions = viewHeader.findViewById(R.id.cl_answers_questions);
        rvDocType.setHasFixedSize(true);
        // Four columns, and showProducts keeps at most eight entries, so the grid has at most two
        // rows.
        rvDocType.setLayoutManager(new GridLayoutManager(context, 4));
        GridLineDecoration gridLineDecoration = new GridLineDecoration(context, UiUtils.dp2px(6.0F), R.color.transparent);
        rvDocType.addItemDecoration(gridLineDecoration);
        datumProductAdapter = new DatumProductListAdapter(R.layout.item_datum_type);
        datumProductAdapter.bindToRecyclerView(rvDocType);
        datumProductAdapter.setDisplayMode(1);
        datumProductAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The "more" entry built in showProducts has only a name set, so an empty icon is
            // taken to mean it.
            if (TextUtils.isEmpty(datumProductAdapter.getData().get(position).getCatalogIcon())) {//判断是更多还是具体数据
                //点击更多
                AllDatumTypeActivity.start(activity, getString(R.string.home_video_datum), 1);
            } else if (datumProductAdapter.getData().get(position).getIsChild() == 0) {
                //分类下没有子分类 跳转视频列表
                VideoListActivity.start(activity, datumProductAdapter.getData().get(position).getVideocatalogname(), datumProductAdapter.getData().get(position).getVideocatalogid());
            } else {
                //分类下有子分类 跳转分类列表
                DatumSubordinateActivity.start(activity, datumProductAdapter.getData().get(position).getVideocatalogname(), datumProductAdapter.getData().get(position).getVideocatalogid(), datumProductAdapter.getData().get(position).getShowType(), 1);
            }
        });
        answersQuestions.setVisibility(View.GONE);//隐藏答疑
        // Click callbacks index getData() directly, while RecyclerView positions sit one higher
        // because of this header; hence the position+1 in the notifyItemChanged calls.
        homeVideoAdapter.addHeaderView(viewHeader);
        homeVideoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The dialog shows for a row with userlevel 1 when the stored user's level is 0.
            // requireNonNull throws if no "user_info" is stored.
            if (homeVideoAdapter.getData().get(position).getUserlevel() == 1 && ((UserInfoBean) Objects.requireNonNull(SpUtils.get("user_info"))).getLevel() == 0)
            {
                //此视频是vip 弹框提示
                if (vipPermissionDialog == null){
                    // The dialog is built once, shown before init, and cached so later taps only
                    // show it again.
                    BaseDialog baseDialog = new VideoVipDialog(this,activity,R.layout.dialog_vip_permission);
                    baseDialog.show();
                    baseDialog.init();
                    baseDialog.dialog.setCanceledOnTouchOutside(false);
                    vipPermissionDialog = baseDialog;
                }else{
                    vipPermissionDialog.show();
                }
            }else {
                // A row holding more than one video opens the course page instead of the player.
                if (homeVideoAdapter.getData().get(position).getVideoqty()>1){
                    //进入课程详情
                    CourseDescriptionActivity.start(activity,homeVideoAdapter.getData().get(position).getInfoid());
                }else {
                    //进入视频播放页面
                    VideoDetailActivity.start(activity, homeVideoAdapter.getData().get(position).getInfoid(),homeVideoAdapter.getData().get(position).getPath());
                    // The view count is bumped locally so the row shows the new count without a
                    // reload.
                    homeVideoAdapter.getData().get(position).setViewcount(homeVideoAdapter.getData().get(position).getViewcount()+1);
                    homeVideoAdapter.notifyItemChanged(position+1);
                }
            }
        });
        homeVideoAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            //收藏点击
            if (view1.getId() == R.id.tv_collect){
                // Recorded so that the presenter's later callbacks update this row.
                selectedPosition = position;
                if (TextUtils.isEmpty(homeVideoAdapter.getData().get(position).getCollectionID())){
                    //没收藏就收藏
                    presenter.addCollection(homeVideoAdapter.getData().get(position).getTitle(),homeVideoAdapter.getData().get(position).getResourceType()+"",homeVideoAdapter.getData().get(position).getInfoid());
                    // The row is marked collected right away with a placeholder value; showMessage
                    // later overwrites it with the message the presenter returns.
                    homeVideoAdapter.getData().get(position).setCollectionID("1");
                    homeVideoAdapter.notifyItemChanged(position+1);
                }else {
                    // An already collected row opens a dialog instead of sending another request.
                    if (vipCollectDialog == null) {
                        BaseDialog baseDialog = new VideoCollectionDialog(this, activity, R.layout.dialog_vip_permission);
                        baseDialog.show();
                        baseDialog.init();
                        baseDialog.dialog.setCanceledOnTouchOutside(false);
                        vipCollectDialog = baseDialog;
                    } else {
                        vipCollectDialog.show();
                    }
                }
            }
        });
    }

    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");
        // The loading dialog is dismissed in showHomePage or onLoaded.
        LoadingDialog.show(context);
        presenter.loadTopicList(pageIndex,pageSize,1);
    }

    @Override
    public HomeTopicPresenter createPresenter() {
        return new HomeTopicPresenter();
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showHomePage replace the list instead of appending to it.
        pageIndex = 1;
        presenter.loadRecommend();
        presenter.loadTopicList(pageIndex,pageSize,1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex = pageIndex+1;
        presenter.loadTopicList(pageIndex,pageSize,1);
    }

    @Override
    public void showProducts(List<DatumProductBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // A list longer than eight is cut to seven, and a "more" entry is added. For example, 12
        // categories show as 7 plus "more", while exactly 8 show unchanged.
        if (data.size() > 8) {
            while (data.size() > 7) {
                data.remove(data.size() - 1);
            }
            DatumProductBean bean = new DatumProductBean();
            bean.setVideocatalogname(getString(R.string.more));
            data.add(bean);
        }
        datumProductAdapter.setNewData(data);
    }

    @Override
    public void showHomePage(HomePageBean homePage) {
        LoadingDialog.dismiss();
        if (homePage == null){
            return;
        }
        this.homePage = homePage;
        // Page 1 comes from a first load or a refresh, so the banner and list are rebuilt; later
        // pages only append.
        if (pageIndex == 1){
            smarerefresh.finishRefresh(0);
            if (homePage.getCarousel() != null){
                // The carousel rotates every 3000 ms and reads homePage through bannerListener
                // when tapped.
                banner.setBannerStyle(1).setIndicatorGravity(6).isAutoPlay(true).setViewPagerIsScroll(true).setDelayTime(3000).setImageLoader(new TopicBannerImageLoader()).setImages(homePage.getCarousel()).setOnBannerListener(bannerListener).start();
            }
            if (homePage.getVideo() != null){
                homeVideoAdapter.setNewData(homePage.getVideo().getRows());
                // This clears any earlier end-of-data flag so load-more works again after a
                // refresh.
                smarerefresh.setNoMoreData(false);
            }
            // Categories are requested only after the first page arrives.
            presenter.loadRecommend();
        }else {
            smarerefresh.finishLoadMore();
            if (homePage.getVideo() != null){
                homeVideoAdapter.addData(homePage.getVideo().getRows());
            }
        }
        // A page with fewer rows than pageSize is treated as the last page. For example, 7 rows
        // with pageSize 10 ends load-more.
        if (homePage.getVideo() == null || homePage.getVideo().getRows().size()<pageSize){
            smarerefresh.setNoMoreData(true);
        }
    }
    /**
     * The listener reads the homePage field at tap time, so it follows the latest page-1 data.
     * Items with intype 2 are ignored, and content types not listed, such as 5, do nothing.
     */
    public final OnBannerListener bannerListener = position -> {
        if (homePage == null || homePage.getCarousel() == null || homePage.getCarousel().size() <= 0 || homePage.getCarousel().get(position).getIntype() == 2){
            return;
        }
        switch (homePage.getCarousel().get(position).getIncontenttype()){
            case 0://外链
                KaKaWebActivity.start(activity, getString(R.string.setup_register_protocol),homePage.getCarousel().get(position).getIncontent());
                break;
            case 1://资料详情
                DatumWebInfoActivity.launch(activity,homePage.getCarousel().get(position).getIncontent(),0);
                break;
            case 2:
                DatumSubordinateActivity.start(activity,"",homePage.getCarousel().get(position).getIncontent(),1,0);
                break;
            case 3://视频详情
                VideoDetailActivity.start(activity,homePage.getCarousel().get(position).getIncontent(),null);
                break;
            case 4:
                DatumSubordinateActivity.start(activity,"",homePage.getCarousel().get(position).getIncontent(),1,1);
                break;
            case 6://课程详情
                CourseDescriptionActivity.start(activity,homePage.getCarousel().get(position).getIncontent());
                break;
            case 7://K币中心
                KCenterActivity.start(activity);
                break;
            case 8:
                ExchangeMaterialActivity.start(activity);
                break;
            default:
                break;
        }
    };

    @Override
    public void showMessage(String message) {
        LoadingDialog.dismiss();
        // The returned message is stored as the selected row's collection ID, replacing the
        // placeholder set when the request was sent.
        homeVideoAdapter.getData().get(selectedPosition).setCollectionID(message);
        homeVideoAdapter.notifyItemChanged(selectedPosition+1);
    }

    @Override
    public void showLoading() {
        // Clearing the ID shows the selected row as not collected; hideLoading below does the same
        // after dismissing the dialog.
        homeVideoAdapter.getData().get(selectedPosition).setCollectionID("");
        homeVideoAdapter.notifyItemChanged(selectedPosition+1);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
        homeVideoAdapter.getData().get(selectedPosition).setCollectionID("");
        homeVideoAdapter.notifyItemChanged(selectedPosition+1);
    }

    @Override
    public void onLoaded() {
        // pageIndex tells which of the two gestures is still open, so only that one is finished.
        LoadingDialog.dismiss();
        if (pageIndex == 1){
            smarerefresh.finishRefresh();
        }else {
            smarerefresh.finishLoadMore();
        }
    }

    @Override
    public void onFinish() {

    }
}
