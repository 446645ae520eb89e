/*
 * Shows a paged list of coin records under a header holding the locally stored coin count, with
 * pull-to-refresh and load-more. Every load goes through the presenter with pageIndex and
 * pageSize. showRecordList then replaces the list when pageIndex is 1 and appends otherwise, and
 * it marks the end when a page comes back short. pageIndex is the state shared between the request
 * side and that result handler.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.KCoinRecordAdapter;
import com.JALTANEX.kabayijia.bean.response.KCoinRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.log.Logger;
import app.log.SpUtils;
import app.ui.decoration.DividerItemDecoration;
import app.util.UiUtils;
import app.college.view.SettingView;
import app.presenter.CoinRecordPresenter;

import java.util.List;

public class KCoinRecordFragment extends MvpFragment implements OnRefreshLoadMoreListener, SettingView {

    @BindView(R.id.rv)
    public RecyclerView rvKCoinRecommend;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout smarerefresh;

    public KCoinRecordAdapter adapter;
    /**
     * One-based page number. It resets to 1 on refresh and is incremented before each load-more
     * request, so its value when results arrive decides between replacing and appending.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.view_refreshandload_recyclerview;
    }

    @Override
    public Presenter createPresenter() {
        return new CoinRecordPresenter();
    }

    @Override
    public void initView(View view) {
        smarerefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        Logger.error("首次可见");
        //设置分割线区域
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(rvKCoinRecommend.getLayoutParams());
        layoutParams.leftMargin = UiUtils.dp2px(12.0F);
        layoutParams.rightMargin = UiUtils.dp2px(12.0F);
        rvKCoinRecommend.setLayoutParams(layoutParams);
        rvKCoinRecommend.setHasFixedSize(true);
        rvKCoinRecommend.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvKCoinRecommend.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(context, R.color.division_line), UiUtils.dp2px(1.0F)));
        adapter = new KCoinRecordAdapter();
        adapter.bindToRecyclerView(rvKCoinRecommend);
        BaseQuickAdapter quickAdapter = adapter;
        View view = View.inflate(context, R.layout.view_mine_coin, null);
        TextView tvKCoinNumber = view.findViewById(R.id.tv_mine_k_coin_number);
        //获取本地的k币数量
        int kCoinNumber = SpUtils.getInt("user_k_coin_number", 0);
        tvKCoinNumber.setText(String.valueOf(kCoinNumber));
        // The header is added only once, here; refresh and load-more change the data list alone.
        quickAdapter.addHeaderView(view);
        ((CoinRecordPresenter) presenter).loadCoinRecords(pageIndex, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageIndex = 1;
        ((CoinRecordPresenter) presenter).loadCoinRecords(pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request so the next page is fetched; for example, after the first
        // page has loaded, this asks for page 2.
        pageIndex++;
        ((CoinRecordPresenter) presenter).loadCoinRecords(pageIndex, pageSize);
    }

    public void showRecordList(List<KCoinRecordBean> records) {
        if (records == null) {
            return;
        }
        // Page 1 means a first load or a refresh. The list is replaced, and any earlier
        // no-more-data flag is cleared so load-more works again.
        if (pageIndex == 1) {
            smarerefresh.finishRefresh();
            adapter.setNewData(records);
            smarerefresh.setNoMoreData(false);
        } else {
            smarerefresh.finishLoadMore();
            adapter.addData(records);
        }
        //加载出来的记录少于每页数量，说明已全部加载
        if (records.size() < pageSize) {
            // For example, with pageSize 10, a page of 7 records ends loading, while a full page
            // of 10 leaves load-more on even if the next page turns out to be empty.
            smarerefresh.setNoMoreData(true);
        }
    }
}
