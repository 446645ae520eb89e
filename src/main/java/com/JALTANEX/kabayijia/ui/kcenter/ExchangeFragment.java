/*
 * Shows a paged list of exchangeable goods, filtered by a tab type, and sends banner taps to other
 * screens according to each banner item's content type. The first load happens when the fragment
 * first becomes visible. Each tab selection resets to page 1 and reloads that tab. Load-more
 * increments the page and requests the next page for the same tab. Every loadPage call reads the
 * shared fields tabType, pageNum and pageSize, so changing one of them changes what the next
 * request asks for.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.ExchangeGoodsAdapter;
import com.JALTANEX.kabayijia.bean.response.TopicwheelImgBean;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumSubordinateActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.JALTANEX.kabayijia.ui.web.KaKaWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;

import app.presenter.ExchangeGoodsPresenter;
import app.college.view.GiftView;
import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.log.Logger;
import app.log.SpUtils;
import app.ui.dialog.LoadingDialog;

import java.util.List;

/**
 * @Description: 兑换商品列表
 */
public class ExchangeFragment extends MvpFragment implements GiftView, OnLoadMoreListener {

    /**
     * Filled by ExchangeFragment_ViewBinding from the layout ids, and set back to null when it
     * unbinds.
     */
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout smarerefresh;
    @BindView(R.id.rv)
    public RecyclerView rvExchangeGoods;

    public ExchangeGoodsAdapter goodsAdapter;

    public TextView kCoinView;
    public Banner banner;

    /**
     * Set to 0, 1 or 2 by the three tab selection methods and passed unchanged to loadPage.
     */
    public int tabType = 0;
    /**
     * One-based page index; the tab methods reset it to 1 and onLoadMore increments it before each
     * request.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    public boolean hasLoaded = false;

    /**
     * Banner data indexed by banner position; the click listener looks items up with the position
     * it receives.
     */
    public List<TopicwheelImgBean> topicImages;

    //广告点击监听
    public final com.youth.banner.listener.OnBannerListener itemClickListener = position -> {
        // A tap before any banner data arrives, or on an empty list, does nothing.
        if (topicImages != null && topicImages.size() > 0) {
            // Items whose intype is 2 ignore taps; every other intype dispatches on incontenttype,
            // passing incontent as the target's argument, e.g. incontenttype 3 opens
            // VideoDetailActivity with incontent.
            if (topicImages.get(position).getIntype() != 2) {
                switch (topicImages.get(position).getIncontenttype()) {
                    case 0:
                        KaKaWebActivity.start(activity, getString(R.string.setup_register_protocol),
                                topicImages.get(position).getIncontent());
                        break;
                    case 1:
                        DatumWebInfoActivity.launch(activity, topicImages.get(position).getIncontent(), 0);
                        break;
                    case 2:
                        // Cases 2 and 4 open the same screen with the same content and differ only
                        // in the last argument, 0 here and 1 below.
                        DatumSubordinateActivity.start(activity, "",
                                topicImages.get(position).getIncontent(),
                                1,
                                0);
                        break;
                    //视频
                    case 3:
                        VideoDetailActivity.start(activity, topicImages.get(position).getIncontent(),
                                null);
                        break;
                    //资料
                    case 4:
                        DatumSubordinateActivity.start(activity, "",
                                topicImages.get(position).getIncontent(),
                                1,
                                1);
                        break;
                    //课程（详情）
                    case 6:
                        CourseDescriptionActivity.start(activity,
                                topicImages.get(position).getIncontent());
                        break;
                    //K币商城
                    case 7:
                        KCenterActivity.start(activity);
                        break;
                    case 8:
                        ExchangeMaterialActivity.start(activity);
                        break;
                    // Value 5 and any unlisted value fall through with no navigation.
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.view_loadmore_recyclerview;
    }

    @Override
    public void initView(View view) {
        // Without this listener, reaching the list bottom would never request the next page.
        smarerefresh.setOnLoadMoreListener(this);
    }

    public void onRecordClick(View view) {
        ExchangeRecordActivity.start(activity);
    }

    public void onMaterialClick(View view) {
        ExchangeMaterialActivity.start(activity);
    }

    /**
     * 首次可见
     */
    @Override
    public void onFirstVisible() {
        Logger.error("\u9996\u6b21\u53ef\u89c1");
        // The loading dialog is shown before the request; with the initial field values this asks
        // for page 1 of tab 0 with 10 items.
        LoadingDialog.show(context);
        ((ExchangeGoodsPresenter) presenter).loadPage(tabType, pageNum, pageSize);
    }

    @Override
    public void onInvisible() {
        Logger.error("\u4e0d\u53ef\u89c1");
        // Refreshes the coin count from the stored "user_k_coin_number" value, showing 0 when
        // nothing is stored; the null check skips this when no coin view has been set.
        if (kCoinView != null) {
            kCoinView.setText(String.valueOf(SpUtils.getInt("user_k_coin_number", 0)));
        }
    }

    @Override
    public Presenter createPresenter() {
        return new ExchangeGoodsPresenter();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The increment happens before the request, so after page 1 has loaded the call asks for
        // page 2 with the same tabType and pageSize.
        pageNum++;
        ((ExchangeGoodsPresenter) presenter).loadPage(tabType, pageNum, pageSize);
    }

    public void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen using the tapped row's type and its id converted to a string.
        GoodsInfoActivity.start(activity, goodsAdapter.getData().get(position).getType(),
                String.valueOf(goodsAdapter.getData().get(position).getId()));
    }

    /**
     * Marks the first label selected and clears the other three, then restarts paging at page 1
     * for tab type 0 behind a loading dialog.
     */
    public void selectFirstTab(TextView vipView,
                               TextView eTypeView,
                               TextView jTypeView,
                               TextView mTpeView,
                               View tabWidthView) {
        vipView.setSelected(true);
        eTypeView.setSelected(false);
        jTypeView.setSelected(false);
        mTpeView.setSelected(false);
        tabType = 0;
        pageNum = 1;
        LoadingDialog.show(context);
        ((ExchangeGoodsPresenter) presenter).loadPage(tabType, pageNum, pageSize);
    }

    /**
     * Same as selectFirstTab, but selects the second label and loads tab type 1 from page 1.
     */
    public void selectSecondTab(TextView vipView,
                                TextView eTypeView,
                                TextView jTypeView,
                                TextView mTpeView, View tabWidthView) {
        vipView.setSelected(false);
        eTypeView.setSelected(true);
        jTypeView.setSelected(false);
        mTpeView.setSelected(false);
        tabType = 1;
        pageNum = 1;
        LoadingDialog.show(context);
        ((ExchangeGoodsPresenter) presenter).loadPage(tabType, pageNum, pageSize);
    }

    /**
     * Same as selectFirstTab, but selects the third label and loads tab type 2 from page 1.
     */
    public void selectThirdTab(TextView vipView,
                               TextView eTypeView,
                               TextView jTypeView,
                               TextView mTpeView, View tabWidthView) {
        vipView.setSelected(false);
        eTypeView.setSelected(false);
        jTypeView.setSelected(true);
        mTpeView.setSelected(false);
        tabType = 2;
        pageNum = 1;
        LoadingDialog.show(context);
        ((ExchangeGoodsPresenter) presenter).loadPage(tabType, pageNum, pageSize);
    }
}
